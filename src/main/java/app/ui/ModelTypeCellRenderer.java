/*
 * Renders the category combo. A DiagramCategory shows the icon and display name for its type. The
 * null entry, or any other value, shows "All Types" with no icon. The label is translated through
 * Messages before the default renderer draws it.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * 图标+文字
 */
class ModelTypeCellRenderer extends DefaultListCellRenderer {
    final AttachDiagramDialog dialog;

    ModelTypeCellRenderer(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * (non-Javadoc)
     * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {
        ImageIcon icon = null;
        String displayName;

        if (value instanceof DiagramCategory) {
            String categoryType = ((DiagramCategory) value).getType();
            icon = IconTextProvider.get().getIcon(categoryType, false);
            displayName = IconTextProvider.get().getDisplayName(((DiagramCategory) value).getType());
        } else {
            displayName = "All Types";
        }

        Component component = super.getListCellRendererComponent(list,
                Messages.get().translate(displayName), index, isSelected, cellHasFocus);
        // Set after the super call, which resets the icon for text values.
        setIcon(icon);
        return component;
    }
}

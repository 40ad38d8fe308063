/*
 * Renders each diagram entry in the category list as its type's icon followed by its name.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * 图标+图表的文字名称
 * 
 */
class DiagramCellRenderer extends DefaultListCellRenderer {
    final AttachDiagramDialog dialog;

    DiagramCellRenderer(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * 获取图表对应的图标
     * (non-Javadoc)
     * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {

        ImageIcon icon = null;
        if (value instanceof EditorTool) {
            String type = ((EditorTool) value).getType();

            icon = IconTextProvider.get().getDiagramIcon(type);
            // The name replaces the value so the default renderer shows text. The icon is set
            // after the super call, because that call resets the icon for non-icon values; other
            // values get no icon.
            value = ((EditorTool) value).getName();
        }
        Component component = super.getListCellRendererComponent(list, value,
                index, isSelected, cellHasFocus);
        setIcon(icon);
        return component;
    }
}

/*
 * Renders hierarchy entries and breadcrumb items. A diagram shows its type icon and name, a model
 * element its element icon and nickname, and the project a fixed project icon and its name. Any
 * other value keeps its default text with no icon.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * 图表列表的图标+文字的样式
 *
 */
class ElementCellRenderer extends DefaultListCellRenderer {
    final AttachDiagramDialog dialog;

    ElementCellRenderer(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {
        ImageIcon icon = null;
        
        if (value instanceof EditorTool) {
            String type = ((EditorTool) value).getType();
            
            icon = IconTextProvider.get().getDiagramIcon(type);
            value = ((EditorTool) value).getName();
        } else if (value instanceof ModelElement) {
            ModelElement type = (ModelElement) value;
            
            icon = IconTextProvider.get().getElementIcon(type);
            value = ((ModelElement) value).getNickname();
        } else if (value instanceof ModelContext2) {
        	icon = (ImageIcon) IconLoader.load("icons/toolbar/Project.png");
            value = ((ModelContext2) value).getName();
        }
        
        // The icon is applied after the super call, which would otherwise reset it when the value
        // is plain text.
        Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setIcon(icon);
        return component;
    }
}

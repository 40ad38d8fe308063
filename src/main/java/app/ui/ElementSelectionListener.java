/*
 * Passes the hierarchy list's selection to the preview once it settles. Only diagrams are
 * previewed; an element or an empty selection passes null, which clears the preview and disables
 * Crop.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ElementSelectionListener implements ListSelectionListener {
    final AttachDiagramDialog dialog;

    ElementSelectionListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */

    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
            Object selection = dialog.elementList.getSelectedValue();
            if (selection instanceof EditorTool) {
                EditorTool subDiagram = (EditorTool) selection;
                dialog.setSelectedDiagram(subDiagram);
            } else {
                dialog.setSelectedDiagram(null);
            }
        }
    }
}

/*
 * Passes the category list's selection to the preview once it settles. A cleared selection passes
 * null, which empties the preview and disables Crop.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DiagramSelectionListener implements ListSelectionListener {
    final AttachDiagramDialog dialog;

    DiagramSelectionListener(AttachDiagramDialog dialog) {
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
            EditorTool subDiagram = (EditorTool) dialog.diagramList.getSelectedValue();
            dialog.setSelectedDiagram(subDiagram);
        }
    }
}

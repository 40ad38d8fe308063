/*
 * Treats a double click in the category list as OK when a diagram is selected. onOk still runs its
 * checks, so a wireframe diagram without a state only raises a warning.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramClickListener extends MouseAdapter {
    final AttachDiagramDialog dialog;

    DiagramClickListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
     */

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            Object selection = dialog.diagramList.getSelectedValue();
            if (selection instanceof EditorTool) {
                dialog.onOk();
            }
        }
    }
}

/*
 * Reloads the hierarchy list whenever the breadcrumb combo fires, whether from a user pick, the Up
 * button, or a double-clicked element being inserted and selected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectSelectionListener implements ActionListener {
    final AttachDiagramDialog dialog;

    ProjectSelectionListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    public void actionPerformed(ActionEvent e) {
        dialog.refreshElements();
    }
}

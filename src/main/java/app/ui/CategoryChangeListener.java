/*
 * Rebuilds the diagram list each time the category combo fires, showing the chosen category's
 * supported diagrams, or all of the project's for the null entry.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CategoryChangeListener implements ActionListener {
    final AttachDiagramDialog dialog;

    CategoryChangeListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    public void actionPerformed(ActionEvent e) {
        dialog.refreshDiagrams();
    }
}

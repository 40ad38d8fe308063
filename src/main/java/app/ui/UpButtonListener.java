/*
 * Moves one level up by selecting the breadcrumb's second item. refreshElements then removes the
 * first item, leaving the parent level on top; with a single item nothing happens.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpButtonListener implements ActionListener {
    final AttachDiagramDialog dialog;

    UpButtonListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    public void actionPerformed(ActionEvent e) {
        if (dialog.breadcrumbCombo.getItemCount() >= 2) {
            dialog.breadcrumbCombo.setSelectedIndex(1);
        }
    }
}

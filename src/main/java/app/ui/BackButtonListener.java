/*
 * Passes the crop view's Back click to hideCropView, which disposes the crop panel and brings back
 * the normal card.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackButtonListener implements ActionListener {
    final AttachDiagramDialog dialog;

    BackButtonListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    public void actionPerformed(ActionEvent e) {
        dialog.hideCropView();
    }
}

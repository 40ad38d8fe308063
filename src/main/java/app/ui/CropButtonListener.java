/*
 * Opens the crop view when Crop is clicked. setSelectedDiagram enables that button once a preview
 * exists, and WireframeStateListener enables it once a state is chosen.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CropButtonListener implements ActionListener {
    final AttachDiagramDialog dialog;

    CropButtonListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    public void actionPerformed(ActionEvent e) {
        dialog.showCropView();
    }
}

/*
 * Tracks the state picked in a wireframe preview. A state-change event carrying a WireframeState
 * stores it in the dialog and enables Crop. Any other new value disables Crop but leaves the last
 * stored state in place.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class WireframeStateListener implements PropertyChangeListener {
    final AttachDiagramDialog dialog;

    WireframeStateListener(AttachDiagramDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */

    public void propertyChange(PropertyChangeEvent evt) {
        if ("SELECTED_WIREFRAME_STATE".equals(evt.getPropertyName())) {
            Object newValue = evt.getNewValue();
            if (newValue instanceof WireframeState) {
                dialog.wireframeState = (WireframeState) newValue;
                dialog.cropButton.setEnabled(true);
            } else {
                dialog.cropButton.setEnabled(false);
            }
        }
    }
}

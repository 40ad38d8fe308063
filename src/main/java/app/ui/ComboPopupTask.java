/*
 * Opens a combo box's popup when run; it is queued through invokeLater so the popup opens after
 * the current mouse event is handled.
 */
package app.ui;

import javax.swing.JComboBox;

// shows an editable combo popup
class ComboPopupTask implements Runnable {
    final JComboBox combo;
    final TableMouseHandler owner;

    ComboPopupTask(TableMouseHandler owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
    }

    public void run() {
        combo.showPopup();
    }
}

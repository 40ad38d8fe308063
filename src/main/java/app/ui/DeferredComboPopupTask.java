package app.ui;

import javax.swing.JComboBox;

// shows an editable combo popup in UI thread
class DeferredComboPopupTask implements Runnable {
    final JComboBox combo;
    final TableMouseHandler owner;

    DeferredComboPopupTask(TableMouseHandler owner, JComboBox combo) {
        this.owner = owner;
        this.combo = combo;
    }

    /**
     * Runs on the UI thread once the editable combo editor has been installed.
     */
    public void run() {
        combo.showPopup();
    }
}

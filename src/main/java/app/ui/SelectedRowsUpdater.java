package app.ui;

// updates list of selected rows in UI thread
class SelectedRowsUpdater implements Runnable {
    final TableMouseHandler owner;

    SelectedRowsUpdater(TableMouseHandler owner) {
        this.owner = owner;
    }

    /**
     * Reads the selection on the UI thread, after the event that changed it.
     */
    public void run() {
        // update selected rows
        owner.selectedRows = owner.table.getSelectedRows();
    }
}

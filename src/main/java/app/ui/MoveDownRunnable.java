package app.ui;

/**
 * Moves the selected rows of the current table down by one, once focus has settled.
 */
class MoveDownRunnable implements Runnable {

    final DecisionTableView view;

    MoveDownRunnable( DecisionTableView view ) {
        this.view = view;
    }

    public void run() {
        // Moves one row toward the end; MoveUpRunnable uses -1.
        view.tablePane.moveRows( 1 );
    }
}

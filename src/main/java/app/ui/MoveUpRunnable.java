package app.ui;

/**
 * Moves the selected rows of the current table up by one, once focus has settled.
 */
class MoveUpRunnable implements Runnable {

    final DecisionTableView view;

    MoveUpRunnable( DecisionTableView view ) {
        this.view = view;
    }

    public void run() {
        // Moves one row toward the start; MoveDownRunnable uses 1.
        view.tablePane.moveRows( -1 );
    }
}

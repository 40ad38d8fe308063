package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Insert in the condition table adds a condition above the selected one, Shift+Insert below it.
 */
class KeyTrackingListener extends KeyAdapter {

    final DecisionTableView view;

    KeyTrackingListener( DecisionTableView view ) {
        this.view = view;
    }

    public void keyPressed( KeyEvent e ) {
        if ( e.getKeyCode() == KeyEvent.VK_INSERT ) {
            // Shift+Insert adds below the selected condition, plain Insert above it.
            if ( e.isShiftDown() ) {
                view.insertRowAfter();
            } else {
                view.insertRowBefore();
            }
            // Consumed so the table does not also act on Insert.
            e.consume();
        }
    }
}

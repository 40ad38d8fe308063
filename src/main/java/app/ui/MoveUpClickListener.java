/*
 * Forwards a click on the move-up toolbar button to the view's moveUp.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoveUpClickListener implements ActionListener {

    final DecisionTableView view;

    MoveUpClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        view.moveUp();
    }
}

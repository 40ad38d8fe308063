/*
 * Forwards a click on the move-down toolbar button to the view's moveDown.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoveDownClickListener implements ActionListener {

    final DecisionTableView view;

    MoveDownClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        view.moveDown();
    }
}

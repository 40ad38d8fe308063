/*
 * Forwards a click on the delete toolbar button to the view's deleteSelection.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteClickListener implements ActionListener {

    final DecisionTableView view;

    DeleteClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        view.deleteSelection();
    }
}

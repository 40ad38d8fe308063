/*
 * Forwards a click on the add-action toolbar button to the view's addAction, which acts only when
 * the view is modifiable.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddActionClickListener implements ActionListener {

    final DecisionTableView view;

    AddActionClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        view.addAction();
    }
}

package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button handler that adds a condition row; modifiability is checked in the view.
 */
class AddConditionClickListener implements ActionListener {

    final DecisionTableView view;

    AddConditionClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        // Unlike AddConditionCommand, this does not check the add button's enabled state.
        view.insertRowAfter();
    }
}

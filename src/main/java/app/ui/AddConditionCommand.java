package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shortcut action that adds a condition row only while its button is enabled.
 */
class AddConditionCommand extends AbstractAction {

    final DecisionTableView view;

    AddConditionCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        // The shortcut fires even while the button is disabled, so the button's state gates it
        // here.
        if ( view.addConditionButton.isEnabled() ) {
            view.insertRowAfter();
        }
    }
}

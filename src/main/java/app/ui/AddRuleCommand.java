/*
 * Keyboard shortcut action for adding a rule; it is ignored whenever the view's add-rule button is
 * disabled, matching what the button allows.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddRuleCommand extends AbstractAction {

    final DecisionTableView view;

    AddRuleCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.addRuleButton.isEnabled() ) {
            view.addRule();
        }
    }
}

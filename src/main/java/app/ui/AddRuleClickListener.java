/*
 * Forwards a click on the add-rule toolbar button to the view's addRule, which checks
 * modifiability itself before adding.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddRuleClickListener implements ActionListener {

    final DecisionTableView view;

    AddRuleClickListener( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        view.addRule();
    }
}

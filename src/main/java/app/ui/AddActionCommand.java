/*
 * Keyboard shortcut action for adding an action row; it acts only while the view's add-action
 * button is enabled, so shortcut and button stay in step.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddActionCommand extends AbstractAction {

    final DecisionTableView view;

    AddActionCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.addActionButton.isEnabled() ) {
            view.addAction();
        }
    }
}

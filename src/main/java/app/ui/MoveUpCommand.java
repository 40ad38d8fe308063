/*
 * Keyboard shortcut action for moving up; it acts only while the view's move-up button is enabled
 * by the current selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveUpCommand extends AbstractAction {

    final DecisionTableView view;

    MoveUpCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.moveUpButton.isEnabled() ) {
            view.moveUp();
        }
    }
}

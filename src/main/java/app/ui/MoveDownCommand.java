/*
 * Keyboard shortcut action for moving down; it acts only while the view's move-down button is
 * enabled by the current selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveDownCommand extends AbstractAction {

    final DecisionTableView view;

    MoveDownCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.moveDownButton.isEnabled() ) {
            view.moveDown();
        }
    }
}

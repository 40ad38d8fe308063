/*
 * Keyboard shortcut action for deleting; it acts only while the view's delete button is enabled,
 * which follows the selection.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DeleteCommand extends AbstractAction {

    final DecisionTableView view;

    DeleteCommand( DecisionTableView view ) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        if ( view.deleteButton.isEnabled() ) {
            view.deleteSelection();
        }
    }
}

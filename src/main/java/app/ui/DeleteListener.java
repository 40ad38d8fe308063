/*
 * Menu action that passes the whole selected element array, captured when the menu was built, to
 * the handler's delete action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action of the "Delete" menu item
class DeleteListener implements ActionListener {
    final ModelElement[] items;
    final TableMouseHandler owner;

    DeleteListener(TableMouseHandler owner, ModelElement[] items) {
        this.owner = owner;
        this.items = items;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.actions.delete(items);
    }
}

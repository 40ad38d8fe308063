/*
 * Menu action that passes every selected element, captured when the popup was built, to the
 * handler's visualize action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action of the "Visualize..." menu item
class VisualizeListener implements ActionListener {
    final ModelElement[] items;
    final TableMouseHandler owner;

    VisualizeListener(TableMouseHandler owner, ModelElement[] items) {
        this.owner = owner;
        this.items = items;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.actions.visualize(items);
    }
}

/*
 * Menu action that passes the single element captured when the popup was built to the handler's
 * show-view action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action of the "Show View..." menu item
class ShowViewListener implements ActionListener {
    final ModelElement elm;
    final TableMouseHandler owner;

    ShowViewListener(TableMouseHandler owner, ModelElement elm) {
        this.owner = owner;
        this.elm = elm;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.actions.showView(elm);
    }
}

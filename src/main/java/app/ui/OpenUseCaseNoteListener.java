/*
 * Menu action for a single element that opens its use case note; the popup creates it only for
 * Document elements, which the cast relies on.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action of the "Open Use Case Note" menu item
class OpenUseCaseNoteListener implements ActionListener {
    final ModelElement elm;
    final TableMouseHandler owner;

    OpenUseCaseNoteListener(TableMouseHandler owner, ModelElement elm) {
        this.owner = owner;
        this.elm = elm;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.actions.openUseCaseNote((Document) elm);
    }
}

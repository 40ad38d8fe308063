/*
 * Menu action that holds the one element the popup was built for and passes it to the handler's
 * open-specification action when chosen.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// action of the "Open Specification..." menu item
class OpenSpecificationListener implements ActionListener {
    final ModelElement elm;
    final TableMouseHandler owner;

    OpenSpecificationListener(TableMouseHandler owner, ModelElement elm) {
        this.owner = owner;
        this.elm = elm;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.actions.openSpecification(elm);
    }
}

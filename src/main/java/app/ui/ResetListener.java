/*
 * Clears the primary and secondary flags of the stored node and then refreshes it so the view
 * shows the cleared state.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that clears both flags of a node and refreshes it.
 */
class ResetListener implements ActionListener {
    final ContainmentNode node;
    final ContainmentEditor outer;

    ResetListener(final ContainmentEditor editor, final ContainmentNode containmentNode) {
        super();
        this.outer = editor;
        this.node = containmentNode;
    }

    public void actionPerformed(final ActionEvent event) {
        this.node.setPrimaryFlag(false);
        this.node.setSecondaryFlag(false);
        // The node must also implement RefreshableNode, or this cast throws ClassCastException.
        final RefreshableNode container =
                (RefreshableNode) this.node;
        container.refresh();
    }
}

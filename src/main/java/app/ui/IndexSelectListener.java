/*
 * Forwards a menu action to ContainmentEditor.selectIndex for the stored node.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that selects the index given by the action command.
 */
class IndexSelectListener implements ActionListener {
    final ContainmentNode node;
    final ContainmentEditor outer;

    IndexSelectListener(final ContainmentEditor editor, final ContainmentNode containmentNode) {
        super();
        this.outer = editor;
        this.node = containmentNode;
    }

    public void actionPerformed(final ActionEvent event) {
        // The action command must be a decimal integer string, e.g. "3" selects index 3; anything
        // else makes Integer.parseInt throw NumberFormatException.
        this.outer.selectIndex(this.node, Integer.parseInt(event.getActionCommand()));
    }
}

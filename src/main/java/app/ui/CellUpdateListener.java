/*
 * Resets one table row of a containment editor to its default. When fired, it writes the tag
 * definition's default value into the member entry and may assign that value to the containment
 * node. It then tells the node's table model that the cell at the stored row, column index 2,
 * changed. The editor, entry, node and row are fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that copies a definition's default value into an entry and
 * updates the corresponding table cell.
 */
class CellUpdateListener implements ActionListener {
    final TaggedValue entry;
    final ContainmentNode node;
    final int row;
    final ContainmentEditor outer;

    CellUpdateListener(final ContainmentEditor editor, final TaggedValue memberEntry,
            final ContainmentNode containmentNode, final int rowIndex) {
        super();
        this.outer = editor;
        this.entry = memberEntry;
        this.node = containmentNode;
        this.row = rowIndex;
    }

    public void actionPerformed(final ActionEvent e) {
        final TagDefinition definition = (TagDefinition) entry.getDefinition();
        final String s = definition.getDefaultValue();
        this.entry.setValue(s);
        // An assignment is attempted only when the default is null or a model element, and only if
        // ContainmentUtil.canAssign accepts this node and entry.
        if (s == null || (Object) s instanceof ModelElement) {
            if (ContainmentUtil.canAssign(this.node, this.entry)) {
                ContainmentUtil.assign(this.node, this.entry, (ModelElement) (Object) s);
            }
        }
        // The table is told about the change even when no assignment happened, because setValue
        // above already altered the entry.
        this.node.getTableModel().fireTableCellUpdated(this.row, 2);
    }
}

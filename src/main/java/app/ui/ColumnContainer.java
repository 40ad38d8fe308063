package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a column pane, in order. Adding a row that is already there shows it again and moves
 * it to the end.
 */
public class ColumnContainer {
    private final List<ColumnNode> nodes = new ArrayList<ColumnNode>();

    /** The rows in order, or null when there are none. */
    public ColumnNode[] getNodes() {
        // Null rather than an empty array, so callers such as ColumnPane must check for null.
        return nodes.isEmpty() ? null : nodes.toArray(new ColumnNode[nodes.size()]);
    }

    public void addNode(ColumnNode node) {
        // Removing first keeps a row from being listed twice; a row added again moves to the end.
        nodes.remove(node);
        nodes.add(node);
        node.setHidden(false);
    }

    public void removeNode(ColumnNode node) {
        nodes.remove(node);
    }

    public void setNodeVisible(ColumnNode node, boolean visible) {
        node.setHidden(!visible);
    }
}

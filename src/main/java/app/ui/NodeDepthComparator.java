/*
 * Comparator that orders view nodes by nesting depth, where depth counts the parent links up to a
 * root node.
 */
package app.ui;

import java.util.Comparator;

class NodeDepthComparator implements Comparator {
    final WireframeDiagramEditor owner;

    NodeDepthComparator(WireframeDiagramEditor owner) {
        this.owner = owner;
    }

    // Deeper nodes come first
    public int compareDepth(ViewNode first, ViewNode second) {
        // The subtraction is reversed: a node at depth 2 against one at depth 0 gives 0 - 2 = -2,
        // so the deeper node sorts ahead.
        return this.depthOf(second) - this.depthOf(first);
    }

    private int depthOf(ViewNode node) {
        ViewNode parent = (ViewNode)node.getParentNode();
        return parent != null ? this.depthOf(parent) + 1 : 0;
    }

    public int compare(Object first, Object second) {
        return this.compareDepth((ViewNode)first, (ViewNode)second);
    }
}

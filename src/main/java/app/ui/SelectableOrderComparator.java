/*
 * Comparator for view nodes that puts non-floating nodes before floating ones and, among nodes of
 * the same kind, ungrouped nodes before grouped ones.
 */
package app.ui;

import java.util.Comparator;

class SelectableOrderComparator implements Comparator {
    final WireframeDiagramEditor owner;

    SelectableOrderComparator(WireframeDiagramEditor owner) {
        this.owner = owner;
    }

    public int compareOrder(ViewNode first, ViewNode second) {
        boolean firstFloating = first instanceof FloatingNode;
        boolean secondFloating = second instanceof FloatingNode;
        // A node counts as grouped if it or any of its ancestors is a GroupNode.
        boolean firstGrouped = this.hasMarkedAncestor(first);
        boolean secondGrouped = this.hasMarkedAncestor(second);
        if (firstFloating && !secondFloating) {
            return 1;
        } else if (!firstFloating && secondFloating) {
            return -1;
        } else if (firstGrouped && !secondGrouped) {
            return 1;
        } else {
            // Floating status decides first, so a grouped non-floating node still sorts before an
            // ungrouped floating one; nodes alike in both respects compare equal.
            return !firstGrouped && secondGrouped ? -1 : 0;
        }
    }

    private boolean hasMarkedAncestor(ViewNode node) {
        if (node instanceof GroupNode) {
            return true;
        } else {
            ViewNode parent = this.parentOf(node);
            return parent != null ? this.hasMarkedAncestor(parent) : false;
        }
    }

    private ViewNode parentOf(ViewNode node) {
        return (ViewNode)node.getParentNode();
    }

    public int compare(Object first, Object second) {
        return this.compareOrder((ViewNode)first, (ViewNode)second);
    }
}

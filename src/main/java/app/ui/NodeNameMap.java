/*
 * Tree index over view nodes, keyed by node name, with parents taken from each node's parent node;
 * the generic callbacks cast to ViewNode, so other node types throw ClassCastException.
 */
package app.ui;

import java.util.HashMap;

class NodeNameMap extends TreeIndex {
    final WireframeDiagramEditor owner;

    NodeNameMap(WireframeDiagramEditor owner, HashMap map) {
        super(map);
        this.owner = owner;
    }

    protected String nameOf(ViewNode node) {
        return node.getNodeName();
    }

    protected ViewNode parentOf(ViewNode node) {
        return (ViewNode)node.getParentNode();
    }

    @Override
    protected Object getParent(Object node) {
        return this.parentOf((ViewNode)node);
    }

    @Override
    protected String getKey(Object node) {
        return this.nameOf((ViewNode)node);
    }
}

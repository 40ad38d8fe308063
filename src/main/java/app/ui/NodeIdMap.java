/*
 * Tree index over wireframe elements, keyed by each element's id and walking upward through each
 * element's parent element. The generic getParent and getKey callbacks cast their argument, so
 * only WireframeElement nodes may be passed in.
 */
package app.ui;

import java.util.HashMap;

class NodeIdMap extends TreeIndex {
    final WireframeDiagramEditor owner;

    NodeIdMap(WireframeDiagramEditor owner, HashMap map) {
        super(map);
        this.owner = owner;
    }

    protected String nodeId(WireframeElement element) {
        return element.getId();
    }

    protected WireframeElement parentOf(WireframeElement element) {
        return (WireframeElement)element.getParentElement();
    }

    @Override
    protected Object getParent(Object node) {
        return this.parentOf((WireframeElement)node);
    }

    @Override
    protected String getKey(Object node) {
        return this.nodeId((WireframeElement)node);
    }
}

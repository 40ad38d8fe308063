/*
 * Graph node holding two optional Endpoint references, start and end, and keeping each endpoint's
 * link pointed back at this node. Setting a non-null endpoint stores it and calls its setLink with
 * this node.
 */
package app.ui;

public class LinkedGraphNode extends GraphNode {
    private Endpoint start;
    private Endpoint end;

    public LinkedGraphNode(int i) {
        super(i);
    }

    public LinkedGraphNode(Graph owner, int i) {
        super(owner, i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        return v.visit(this, param);
    }

    public Endpoint getStart() {
        return this.start;
    }

    public void setStart(Endpoint endpoint) {
        if (endpoint != null) {
            this.start = endpoint;
            this.start.setLink(this);
            return;
        }
        // Clearing to null first calls setLink(null) on the current endpoint, so it stops pointing
        // at this node before the field is dropped.
        if (this.start != null) {
            this.start.setLink((LinkedGraphNode) null);
        }
        this.start = endpoint;
    }

    public Endpoint getEnd() {
        return this.end;
    }

    public void setEnd(Endpoint endpoint) {
        if (endpoint != null) {
            this.end = endpoint;
            this.end.setLink(this);
            return;
        }
        if (this.end != null) {
            this.end.setLink((LinkedGraphNode) null);
        }
        this.end = endpoint;
    }
}

package app.ui;

/**
 * A method declaration (kind 21) in a parsed source tree: return type (35), name with parameters
 * (22) and body (73). As a getter or setter it is an endpoint of the field or virtual property it
 * accesses; the accessor reading of it is kept once worked out.
 */
public class PropertyNode extends GraphNode implements Endpoint {
    private LinkedGraphNode link;
    private AccessorInfo accessorInfo;
    /**
     * Kept apart from accessorInfo so that a worked-out reading of null counts as resolved and is
     * not worked out again.
     */
    private boolean accessorResolved;

    public PropertyNode(int i) {
        super(i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        return v.visitProperty(this, param);
    }

    public void setLink(LinkedGraphNode link) {
        this.link = link;
    }

    public LinkedGraphNode getLink() {
        return link;
    }

    /** A method removed from its class has lost its member node's parent. */
    public boolean isValid() {
        return parent != null && parent.parent() != null;
    }

    public AccessorInfo getAccessor() {
        return accessorInfo;
    }

    public boolean hasAccessorInfo() {
        return accessorResolved;
    }

    public AccessorInfo getAccessorInfo() {
        return accessorInfo;
    }

    /**
     * Marks the reading as resolved even when info is null.
     */
    public void setAccessorInfo(AccessorInfo info) {
        this.accessorInfo = info;
        this.accessorResolved = true;
    }
}

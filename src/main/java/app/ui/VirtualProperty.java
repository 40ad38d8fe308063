/*
 * Linked node whose type comes from its start endpoint's accessor, else from its end's. attach
 * connects a getter accessor's endpoint as start or a setter's as end, only when that slot is
 * empty and the accessor's type equals any type already present.
 */
package app.ui;

public class VirtualProperty extends LinkedGraphNode {
    public VirtualProperty() {
        super(17);
    }

    public TypeName getType() {
        TypeName type = null;
        if (getStart() != null) {
            type = getStart().getAccessor().getType();
        } else if (getEnd() != null) {
            type = getEnd().getAccessor().getType();
        }
        return type;
    }

    public boolean attach(AccessorInfo accessor, Endpoint endpoint) {
        TypeName type = getType();
        // A null type, meaning neither endpoint is set yet, lets any accessor type attach.
        if (type != null && !type.equals(accessor.getType())) {
            return false;
        }
        boolean result = false;
        if (accessor.isGetter()) {
            if (getStart() == null) {
                setStart(endpoint);
                result = true;
            }
        } else if (accessor.isSetter() && getEnd() == null) {
            setEnd(endpoint);
            result = true;
        }
        return result;
    }

    @Override
    public String toString() {
        TypeName type = getType();
        return new StringBuffer("VirtualProperty[").append(type != null ? type.getName() : null).append("]").toString();
    }
}

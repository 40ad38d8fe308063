package app.ui;

/**
 * A type body whose members have kind 15.
 */
public class TypeBodyNode extends PropertyHolder {
    public TypeBodyNode(int i) {
        super(i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        // The visitor handles this node in visitTypeBody, and its result is passed back.
        return v.visitTypeBody(this, param);
    }
}

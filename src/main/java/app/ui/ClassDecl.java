package app.ui;

/**
 * A type body between braces; its children are the members (kind 15).
 */
public class ClassDecl extends PropertyHolder {
    public ClassDecl(int i) {
        super(i);
    }

    /**
     * Double dispatch: the visitor receives this node as a class body.
     */
    @Override
    public Object accept(Visitor v, Object param) {
        return v.visitClass(this, param);
    }
}

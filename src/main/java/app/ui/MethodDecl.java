package app.ui;

/**
 * A member declaration: modifiers (kind 3), then a field (16), method (21), constructor (25) or nested type (5).
 */
public class MethodDecl extends GraphNode {
    public MethodDecl(int i) {
        super(i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        // Every member declaration goes to visitMethodBody, whatever its kind.
        return v.visitMethodBody(this, param);
    }
}

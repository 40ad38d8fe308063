package app.ui;

/**
 * A field declaration: the type (child 0, kind 24), then one declarator (kind 15) a variable.
 */
public class FieldInitNode extends GraphNode {
    public FieldInitNode(int i) {
        super(i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        // Double dispatch: the visitor's visitFieldInit handles field declarations.
        return v.visitFieldInit(this, param);
    }
}

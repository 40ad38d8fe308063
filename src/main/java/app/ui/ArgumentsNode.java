package app.ui;

/**
 * An argument list (children of kind 9 are visited).
 */
public class ArgumentsNode extends GraphNode {
    public ArgumentsNode(int i) {
        super(i);
    }

    /**
     * Double dispatch: the visitor's visitArguments receives this node together with the caller's
     * param.
     */
    @Override
    public Object accept(Visitor v, Object param) {
        return v.visitArguments(this, param);
    }
}

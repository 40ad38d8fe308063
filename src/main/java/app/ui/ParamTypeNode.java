package app.ui;

/**
 * A parameter's type (kind 28).
 */
public class ParamTypeNode extends GraphNode {
    /**
     * ParamTypeResolver.setType rewrites this node's tokens.
     */
    public ParamTypeNode(int i) {
        super(i);
    }
}

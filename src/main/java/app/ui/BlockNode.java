package app.ui;

/**
 * A parsed compilation unit; its children of kind 4 are the top-level type declarations.
 */
public class BlockNode extends GraphNode {
    public BlockNode(int i) {
        super(i);
    }

    /**
     * Sends visitors to visitBlock, which by default walks the children.
     */
    @Override
    public Object accept(Visitor v, Object param) {
        return v.visitBlock(this, param);
    }
}

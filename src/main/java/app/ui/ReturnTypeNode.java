package app.ui;

/**
 * A method's return type (kind 35).
 */
public class ReturnTypeNode extends GraphNode {
    /**
     * Passes its argument straight to GraphNode and adds no state of its own.
     */
    public ReturnTypeNode(int i) {
        super(i);
    }
}

package app.ui;

/**
 * Expression tree node for "a == b".
 */
public class EqualsNode extends BinaryNode {
    /**
     * Only the id is set here; everything else comes from BinaryNode.
     */
    public EqualsNode(int id) {
        super(id);
    }
}

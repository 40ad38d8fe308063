package app.ui;

/**
 * Expression tree node for "a && b".
 */
public class AndNode extends BinaryNode {
    /**
     * The id goes unchanged to BinaryNode.
     */
    public AndNode(int id) {
        super(id);
    }
}

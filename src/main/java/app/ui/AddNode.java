package app.ui;

/**
 * Expression tree node for "a + b".
 */
public class AddNode extends BinaryNode {
    /**
     * The id goes unchanged to BinaryNode.
     */
    public AddNode(int id) {
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a >= b".
 */
public class GreaterEqualNode extends BinaryNode {
    public GreaterEqualNode(int id) {
        // The id goes to BinaryNode unchanged.
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a > b".
 */
public class GreaterNode extends BinaryNode {
    public GreaterNode(int id) {
        // The id goes to BinaryNode unchanged.
        super(id);
    }
}

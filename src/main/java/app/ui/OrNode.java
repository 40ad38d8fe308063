package app.ui;

/**
 * Expression tree node for "a || b".
 */
public class OrNode extends BinaryNode {
    /**
     * The id goes to BinaryNode. This class adds no state of its own.
     */
    public OrNode(int id) {
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a != b".
 */
public class NotEqualsNode extends BinaryNode {
    public NotEqualsNode(int id) {
        // Only the id is passed on; this class adds no state of its own.
        super(id);
    }
}

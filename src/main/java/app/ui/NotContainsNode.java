package app.ui;

/**
 * Expression tree node for "a not contains b".
 */
public class NotContainsNode extends BinaryNode {
    public NotContainsNode(int id) {
        // Only the id is passed on; this class adds no state of its own.
        super(id);
    }
}

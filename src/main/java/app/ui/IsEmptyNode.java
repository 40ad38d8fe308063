package app.ui;

/**
 * Expression tree node for "a is empty".
 */
public class IsEmptyNode extends BinaryNode {
    public IsEmptyNode(int id) {
        // Adds no state; the class alone marks the "is empty" test.
        super(id);
    }
}

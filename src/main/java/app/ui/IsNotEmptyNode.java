package app.ui;

/**
 * Expression tree node for "a is not empty".
 */
public class IsNotEmptyNode extends BinaryNode {
    public IsNotEmptyNode(int id) {
        // Adds no state; the class alone marks the "is not empty" test.
        super(id);
    }
}

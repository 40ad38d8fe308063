package app.ui;

/**
 * Expression tree node for an int literal.
 */
public class IntLiteralNode extends BinaryNode {
    public IntLiteralNode(int id) {
        // Adds no state; the class alone marks an int literal.
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for a string literal.
 */
public class StringLiteralNode extends BinaryNode {
    /**
     * The id goes to BinaryNode unchanged.
     */
    public StringLiteralNode(int id) {
        super(id);
    }
}

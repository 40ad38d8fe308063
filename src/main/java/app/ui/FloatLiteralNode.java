package app.ui;

/**
 * Expression tree node for a float literal.
 */
public class FloatLiteralNode extends BinaryNode {
    public FloatLiteralNode(int id) {
        // The id goes unchanged to BinaryNode.
        super(id);
    }
}

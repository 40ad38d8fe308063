package app.ui;

/**
 * Expression tree node for a variable's name.
 */
public class VariableNode extends BinaryNode {
    /**
     * The id goes unchanged to BinaryNode.
     */
    public VariableNode(int id) {
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a % b".
 */
public class ModuloNode extends BinaryNode {
    public ModuloNode(int id) {
        // The id goes to BinaryNode unchanged.
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a contains b".
 */
public class ContainsNode extends BinaryNode {
    public ContainsNode(int id) {
        // The id goes to BinaryNode unchanged; this class adds no state.
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for a whole expression, or a parenthesized group inside one.
 */
public class ProgramNode extends BinaryNode {
    /**
     * The id goes to BinaryNode unchanged; this type adds no state.
     */
    public ProgramNode(int id) {
        super(id);
    }
}

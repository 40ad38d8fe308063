package app.ui;

/**
 * A parenthesised parameter list (kind 23); its children are the parameters.
 */
public class ArgList extends GraphNode {
    /**
     * The int goes to GraphNode unchanged; this class adds nothing of its own.
     */
    public ArgList(int i) {
        super(i);
    }
}

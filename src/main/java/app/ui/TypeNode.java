package app.ui;

/**
 * A field's declared type (child 0 of a field declaration).
 */
public class TypeNode extends GraphNode {
    public TypeNode(int i) {
        super(i);
    }

    /** After the node's tokens were rewritten: the token that follows links back to the node's last. */
    public void refresh() {
        // This mends the back link, so walking the tokens backwards still passes through this
        // node.
        if (lastToken() != null && lastToken().next != null) {
            lastToken().next.previous = lastToken();
        }
    }
}

package app.ui;

/**
 * A parsed source file: its tree and its first token; printing the tokens in order gives the
 * source back.
 */
public class Graph {
    private GraphNode root;
    private Token first;

    public GraphNode getRoot() {
        return root;
    }

    public void setRoot(GraphNode root) {
        this.root = root;
    }

    public Token getFirstToken() {
        return first;
    }

    public void setFirstToken(Token first) {
        this.first = first;
    }

    public String toSource() {
        StringBuilder sb = new StringBuilder();
        // With no first token set, the result is an empty string.
        for (Token t = first; t != null; t = t.next) {
            // Each token's special text comes before its own text; leaving it out would lose the
            // white space between tokens.
            sb.append(t.special).append(t.text);
        }
        return sb.toString();
    }
}

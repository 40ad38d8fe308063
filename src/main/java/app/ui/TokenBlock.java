package app.ui;

/**
 * A method's name with its parameter list (kind 22).
 */
public class TokenBlock extends GraphNode {
    public TokenBlock(int i) {
        super(i);
    }
}

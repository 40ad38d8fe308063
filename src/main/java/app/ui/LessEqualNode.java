package app.ui;

/**
 * Expression tree node for "a <= b".
 */
public class LessEqualNode extends BinaryNode {
    public LessEqualNode(int id) {
        super(id);
    }
}

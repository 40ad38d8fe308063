package app.ui;

/**
 * Expression tree node for "a < b".
 */
public class LessNode extends BinaryNode {
    public LessNode(int id) {
        super(id);
    }
}

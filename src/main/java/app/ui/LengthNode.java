package app.ui;

/**
 * Expression tree node for "a.length".
 */
public class LengthNode extends BinaryNode {
    public LengthNode(int id) {
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "-a".
 */
public class NegateNode extends BinaryNode {
    public NegateNode(int id) {
        super(id);
    }
}

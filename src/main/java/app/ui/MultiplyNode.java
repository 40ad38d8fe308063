package app.ui;

/**
 * Expression tree node for "a * b".
 */
public class MultiplyNode extends BinaryNode {
    public MultiplyNode(int id) {
        super(id);
    }
}

package app.ui;

/**
 * Expression tree node for "a - b".
 */
public class SubtractNode extends BinaryNode {
    public SubtractNode(int id) {
        super(id);
    }
}

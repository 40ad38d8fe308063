package app.ui;

/**
 * Expression tree node for "a / b".
 */
public class DivideNode extends BinaryNode {
    public DivideNode(int id) {
        // Adds nothing but its type, which marks the division operator.
        super(id);
    }
}

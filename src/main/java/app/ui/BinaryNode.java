package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the expression tree's nodes: the node's kind, its parent and ordered operands, and the
 * first (left) and last (right) tokens the parser recorded for it.
 */
public abstract class BinaryNode implements StackAction {
    protected final int id;
    protected BinaryNode parent;
    protected final List<BinaryNode> children = new ArrayList<BinaryNode>();
    Token left;
    Token right;

    protected BinaryNode(int id) {
        this.id = id;
    }

    public void begin() {
    }

    public void end() {
    }

    public void setParent(StackAction parent) {
        // The parent must be a BinaryNode; any other StackAction throws ClassCastException.
        this.parent = (BinaryNode) parent;
    }

    public void addChild(StackAction child, int index) {
        // Children may arrive out of order or with gaps; the list is padded with nulls up to the
        // index, and unfilled slots stay null. Adding at 2 to an empty list gives [null, null,
        // child].
        while (children.size() <= index) {
            children.add(null);
        }
        children.set(index, (BinaryNode) child);
    }

    public int getId() {
        return id;
    }

    public BinaryNode getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public BinaryNode getChild(int index) {
        return children.get(index);
    }

    public Token getFirstToken() {
        return left;
    }

    public Token getLastToken() {
        return right;
    }

    /** The node's kind without the "Node" suffix; a leaf adds its literal or variable text. */
    public String toString() {
        String name = getClass().getSimpleName();
        // Assumes the class name ends in "Node"; a name shorter than four characters throws.
        name = name.substring(0, name.length() - "Node".length());
        return children.isEmpty() && left != null ? name + " " + left.text : name;
    }

    /** This node and its operands, one a line, each level indented by two more spaces. */
    public String dump(String indent) {
        StringBuilder sb = new StringBuilder(indent).append(this).append('\n');
        for (BinaryNode child : children) {
            sb.append(child.dump(indent + "  "));
        }
        return sb.toString();
    }
}

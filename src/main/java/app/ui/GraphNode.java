/*
 * Holds one node of a parsed source tree. Children are placed either by index through the Frame
 * methods or by appending with addChild/insertChild, and only the latter also set the child's
 * parent. Children are stored as Frames, but the kind lookups cast each one to GraphNode. The
 * first and last tokens mark a span of the linked token chain, which toSource prints.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a parsed source tree: a kind number, a parent, ordered children and the first and last
 * of the linked tokens it covers.
 */
public class GraphNode implements Frame {
    protected int kind;
    protected Graph owner;
    protected Frame parent;
    protected final List<Frame> children = new ArrayList<Frame>();
    protected Token first;
    protected Token last;

    public GraphNode(int i) {
        this.kind = i;
    }

    public GraphNode(Graph owner, int i) {
        this(i);
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <R, A> R accept(Visitor v, A param) {
        // Dispatches to the visitor's visit for this node; the unchecked cast returns whatever
        // type the caller expects.
        return (R) v.visit(this, param);
    }

    public int kind() {
        return kind;
    }

    public int getKind() {
        return kind;
    }

    public Graph getOwner() {
        return owner;
    }

    public void open() {
    }

    public void close() {
    }

    public Frame parent() {
        return parent;
    }

    public Frame getParent() {
        return parent;
    }

    public void setParent(Frame parent) {
        this.parent = parent;
    }

    public void addChild(Frame child, int index) {
        // Pads with nulls so a child can be placed at an index before its earlier siblings exist;
        // index 2 on an empty list adds three nulls and then fills slot 2. The child's parent is
        // left unset.
        while (children.size() <= index) {
            children.add(null);
        }
        children.set(index, child);
    }

    public void addChild(GraphNode child) {
        children.add(child);
        child.setParent(this);
    }

    public void insertChild(GraphNode child, int index) {
        children.add(index, child);
        child.setParent(this);
    }

    /**
     * Unlike addChild(GraphNode), removal leaves the child's parent link as it was.
     */
    public boolean removeChild(Frame child) {
        return children.remove(child);
    }

    public Frame childAt(int index) {
        return children.get(index);
    }

    public Frame getChild(int index) {
        return children.get(index);
    }

    public int childCount() {
        return children.size();
    }

    public int getChildCount() {
        return children.size();
    }

    public int indexOf(Object child) {
        return children.indexOf(child);
    }

    /** The index-th child (counting from 0) of the given kind, or null. */
    public GraphNode findChild(int childKind, int index) {
        for (Frame f : children) {
            // index counts down only on matching kinds, so findChild(k, 1) skips the first child
            // of kind k and returns the second.
            if (((GraphNode) f).kind == childKind && index-- == 0) {
                return (GraphNode) f;
            }
        }
        return null;
    }

    public GraphNode findChild(int childKind) {
        return findChild(childKind, 0);
    }

    public int countChildren(int childKind) {
        int n = 0;
        for (Frame f : children) {
            if (((GraphNode) f).kind == childKind) {
                n++;
            }
        }
        return n;
    }

    public Token firstToken() {
        return first;
    }

    public Token lastToken() {
        return last;
    }

    public Token getToken() {
        return first;
    }

    public Token getEndToken() {
        return last;
    }

    public void setFirstToken(Token t) {
        this.first = t;
    }

    public void setLastToken(Token t) {
        this.last = t;
    }

    /** The source this node covers, with the white space before its first token left out. */
    public String toSource() {
        StringBuilder sb = new StringBuilder();
        // Follows the next links from first and stops after last; if last is never reached, the
        // output runs to the end of the chain.
        for (Token t = first; t != null; t = t.next) {
            if (t != first) {
                sb.append(t.special);
            }
            sb.append(t.text);
            if (t == last) {
                break;
            }
        }
        return sb.toString();
    }
}

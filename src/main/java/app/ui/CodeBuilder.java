package app.ui;

/**
 * Splices nodes and their tokens into a parsed tree, keeping the token chain and the first and last
 * tokens of the enclosing nodes in step.
 */
public class CodeBuilder {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final CodeBuilder INSTANCE = new CodeBuilder();

    public static CodeBuilder instance() {
        return INSTANCE;
    }

    /** Makes child the last child of parent; a parent without tokens takes the child's. */
    public void addChild(GraphNode parent, GraphNode child) {
        parent.addChild(child);
        // Only a parent without tokens takes the child's first token; one that has tokens keeps
        // its own, since the child goes last.
        if (parent.firstToken() == null) {
            parent.setFirstToken(child.firstToken());
        }
        // A child without tokens leaves the parent's last token as it was.
        if (child.lastToken() != null) {
            parent.setLastToken(child.lastToken());
        }
    }

    /** Puts child's tokens after the token and child last among parent's children. */
    public void appendAfter(GraphNode parent, Token after, GraphNode child) {
        spliceAfter(parent, after, child.firstToken(), child.lastToken());
        parent.addChild(child);
    }

    /**
     * The chain position and the child index are independent; the caller keeps them in agreement.
     */
    public void insertAfter(GraphNode parent, Token after, GraphNode child, int index) {
        spliceAfter(parent, after, child.firstToken(), child.lastToken());
        parent.insertChild(child, index);
    }

    /**
     * The token joins the chain but no child is added.
     */
    public void appendTokenAfter(GraphNode parent, Token after, Token token) {
        spliceAfter(parent, after, token, token);
    }

    /**
     * Puts child's tokens before the token; the child takes over the white space before that
     * token, which gets the child's own.
     */
    public void insertBefore(GraphNode parent, Token before, GraphNode child, int index) {
        Token first = child.firstToken();
        if (first != null) {
            String special = first.special;
            first.special = before.special;
            // A child with no white space of its own leaves one space, so the two tokens stay
            // apart.
            before.special = special.length() > 0 ? special : " ";
            // With no token before, the child's tokens become the start of the chain.
            if (before.previous != null) {
                spliceAfter(parent, before.previous, first, child.lastToken());
            } else {
                TokenFactory.instance().link(child.lastToken(), before);
            }
            // Each enclosing node that started at before now starts at the child's first token;
            // the walk stops at the first that starts elsewhere.
            for (Frame f = parent; f != null && ((GraphNode) f).firstToken() == before; f = f.parent()) {
                ((GraphNode) f).setFirstToken(first);
            }
        }
        // A child without tokens is still inserted as a child.
        parent.insertChild(child, index);
    }

    /**
     * first..last must already be chained. Enclosing nodes that ended at after now end at last, up
     * to the first node that ends elsewhere.
     */
    private void spliceAfter(GraphNode parent, Token after, Token first, Token last) {
        Token next = after.next;
        TokenFactory.instance().link(after, first);
        // The old successor follows last; null when after ended the chain.
        last.next = next;
        if (next != null) {
            next.previous = last;
        }
        for (Frame f = parent; f != null && ((GraphNode) f).lastToken() == after; f = f.parent()) {
            ((GraphNode) f).setLastToken(last);
        }
    }

    /**
     * Takes a node's tokens out of the chain and the node out of its parent; a comment ending the
     * line before the node stays.
     */
    public void remove(GraphNode node) {
        // The node must hold tokens: its first and last token are read without a check.
        Token before = node.firstToken().previous;
        Token after = node.lastToken().next;
        String special = node.firstToken().special;
        // The text before the first line break moves onto the following token. For example, " //
        // note\n    " puts " // note" before after's own white space. A break at index 0 moves
        // nothing.
        if (after != null && special.indexOf('\n') > 0) {
            after.special = special.substring(0, special.indexOf('\n')) + after.special;
        }
        if (before != null) {
            before.next = after;
        }
        if (after != null) {
            after.previous = before;
        }
        Token first = node.firstToken();
        Token last = node.lastToken();
        // A node spanning just these tokens becomes empty. One starting here starts at after; one
        // ending here ends at before. The first ancestor touching neither stops the walk.
        for (Frame f = node.parent(); f != null; f = f.parent()) {
            GraphNode g = (GraphNode) f;
            if (g.firstToken() == first && g.lastToken() == last) {
                g.setFirstToken(null);
                g.setLastToken(null);
            } else if (g.firstToken() == first) {
                g.setFirstToken(after);
            } else if (g.lastToken() == last) {
                g.setLastToken(before);
            } else {
                break;
            }
        }
        GraphNode parent = (GraphNode) node.parent();
        if (parent != null) {
            parent.removeChild(node);
        }
        // Cleared even when there was no parent.
        node.setParent(null);
    }
}

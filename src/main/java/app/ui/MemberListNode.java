package app.ui;

/**
 * A list of members (kinds 5 and 8 are visited).
 */
public class MemberListNode extends GraphNode {
    public MemberListNode(int i) {
        super(i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        // Dispatches to visitStatements, so visitors treat it as a statement list.
        return v.visitStatements(this, param);
    }
}

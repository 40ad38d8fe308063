/*
 * Walks trees of GraphNode depth-first. Each typed visit method funnels into visit(GraphNode,
 * Object), which asks every child to accept this visitor. The child's accept then calls back the
 * method for its own kind; BlockNode, for example, calls visitBlock. A subclass overrides only the
 * kinds it handles and calls the GraphNode overload, or super, when it still wants that node's
 * children walked. The same data object travels down the whole walk.
 */
package app.ui;

/**
 * A visitor that walks every child of a node and hands the data on; subclasses override the nodes
 * they handle.
 */
public class BaseVisitor implements Visitor {
    public Object visit(GraphNode node, Object data) {
        // Children are visited in index order with the same data, and their return values are
        // dropped. The method hands back data unchanged: a node with three children triggers three
        // accept calls and returns the very object it received, and a node with no children
        // returns data at once.
        int len = node.childCount();
        for (int i = 0; i < len; i++) {
            ((GraphNode) node.childAt(i)).accept(this, data);
        }
        return data;
    }

    public Object visit(LinkedGraphNode node, Object data) {
        // The cast to GraphNode is required: without it the call would resolve to this same
        // overload and recurse without end. Every typed method below uses the same cast to reach
        // the generic walk.
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode01 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode02 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode03 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode04 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode05 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode06 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode07 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode08 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode09 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode10 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode11 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode12 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode13 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode14 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode15 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode16 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode17 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode18 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode19 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode20 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode21 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode22 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode23 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode24 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode25 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode26 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode27 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode28 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode29 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode30 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode31 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode32 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode33 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode34 node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visit(GraphNode35 node, Object data) {
        return visit((GraphNode) node, data);
    }

    /**
     * The named visit methods work like the numbered ones. Overriding one changes only the nodes
     * whose accept calls it, and leaving out the delegating call stops the walk below such a node.
     */
    public Object visitBlock(BlockNode node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitStatements(MemberListNode node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitArguments(ArgumentsNode node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitTypeBody(TypeBodyNode node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitInterface(InterfaceDecl node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitClass(ClassDecl node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitMethodBody(MethodDecl node, Object data) {
        return visit((GraphNode) node, data);
    }

    public Object visitFieldInit(FieldInitNode node, Object data) {
        return visit((GraphNode) node, data);
    }

    /**
     * Like the others, this returns whatever the generic walk returns, which is the data passed
     * in.
     */
    public Object visitProperty(PropertyNode node, Object data) {
        return visit((GraphNode) node, data);
    }
}

/*
 * Declares one visit method per node type, each taking a node and a data object and returning an
 * Object; the interface gives no meaning to either value. Because the methods are overloads of
 * visit, Java picks among them by the argument's declared type, not its runtime class. A caller
 * holding a node under a wider declared type therefore reaches the overload for that wider type.
 * Every class implementing Visitor must supply all of these methods.
 */
package app.ui;

/**
 * Visits the nodes of a parsed source tree; each node class calls its own overload from accept.
 */
public interface Visitor {
    Object visit(GraphNode node, Object data);

    Object visit(LinkedGraphNode node, Object data);

    /**
     * Each numbered node type has its own overload. Adding one means adding a method here and in
     * every class that implements Visitor.
     */
    Object visit(GraphNode01 node, Object data);
    Object visit(GraphNode02 node, Object data);
    Object visit(GraphNode03 node, Object data);
    Object visit(GraphNode04 node, Object data);
    Object visit(GraphNode05 node, Object data);
    Object visit(GraphNode06 node, Object data);
    Object visit(GraphNode07 node, Object data);
    Object visit(GraphNode08 node, Object data);
    Object visit(GraphNode09 node, Object data);
    Object visit(GraphNode10 node, Object data);
    Object visit(GraphNode11 node, Object data);
    Object visit(GraphNode12 node, Object data);
    Object visit(GraphNode13 node, Object data);
    Object visit(GraphNode14 node, Object data);
    Object visit(GraphNode15 node, Object data);
    Object visit(GraphNode16 node, Object data);
    Object visit(GraphNode17 node, Object data);
    Object visit(GraphNode18 node, Object data);
    Object visit(GraphNode19 node, Object data);
    Object visit(GraphNode20 node, Object data);
    Object visit(GraphNode21 node, Object data);
    Object visit(GraphNode22 node, Object data);
    Object visit(GraphNode23 node, Object data);
    Object visit(GraphNode24 node, Object data);
    Object visit(GraphNode25 node, Object data);
    Object visit(GraphNode26 node, Object data);
    Object visit(GraphNode27 node, Object data);
    Object visit(GraphNode28 node, Object data);
    Object visit(GraphNode29 node, Object data);
    Object visit(GraphNode30 node, Object data);
    Object visit(GraphNode31 node, Object data);
    Object visit(GraphNode32 node, Object data);
    Object visit(GraphNode33 node, Object data);
    Object visit(GraphNode34 node, Object data);
    Object visit(GraphNode35 node, Object data);

    /**
     * These methods have their own names instead of overloading visit. The caller must pick each
     * one by name, since argument type alone does not choose it.
     */
    Object visitBlock(BlockNode node, Object data);
    Object visitStatements(MemberListNode node, Object data);
    Object visitArguments(ArgumentsNode node, Object data);
    Object visitTypeBody(TypeBodyNode node, Object data);
    Object visitInterface(InterfaceDecl node, Object data);
    Object visitClass(ClassDecl node, Object data);
    Object visitMethodBody(MethodDecl node, Object data);
    Object visitFieldInit(FieldInitNode node, Object data);
    Object visitProperty(PropertyNode node, Object data);
}

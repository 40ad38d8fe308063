package app.ui;

/**
 * One formal parameter (kind 24): its type (28) and its name (18).
 */
public class ParamListNode extends GraphNode {
    /**
     * i goes to GraphNode as is; the type and name children are found by kind, 28 and 18.
     */
    public ParamListNode(int i) {
        super(i);
    }
}

/*
 * Graph node subtype whose accept passes itself and param to the visitor's visit and returns that
 * result.
 */
package app.ui;

public class GraphNode05 extends GraphNode {
    public GraphNode05(int i) {
        super(i);
    }

    public GraphNode05(Graph owner, int i) {
        super(owner, i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        return v.visit(this, param);
    }
}

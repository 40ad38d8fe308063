/*
 * Graph node subtype whose accept passes itself and param to the visitor's visit and returns that
 * result.
 */
package app.ui;

public class GraphNode02 extends GraphNode {
    public GraphNode02(int i) {
        super(i);
    }

    public GraphNode02(Graph owner, int i) {
        super(owner, i);
    }

    @Override
    public Object accept(Visitor v, Object param) {
        return v.visit(this, param);
    }
}

package app.ui;

/**
 * A parameter's or variable's name (kind 18).
 */
public class ListBuilder extends GraphNode {
    /**
     * The value is passed to GraphNode unchanged.
     */
    public ListBuilder(int i) {
        super(i);
    }
}

package app.ui;

/**
 * A method body between braces (kind 74 when generated, 73 when parsed).
 */
public class BlockBuilder extends GraphNode {
    /**
     * The kind is passed to GraphNode unchecked; this class adds no behaviour.
     */
    public BlockBuilder(int i) {
        super(i);
    }
}

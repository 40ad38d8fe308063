package app.ui;

/**
 * The modifiers and annotations of a member (kind 3).
 */
public class ModifierSet extends GraphNode {
    public ModifierSet(int i) {
        // ModifierWriter creates its holder nodes with id 3.
        super(i);
    }
}

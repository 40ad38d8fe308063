package app.ui;

/**
 * Rules of the containment editor for giving a node's tagged value an element as its value.
 */
class ContainmentUtil {

    /** Only a tagged value of the element type (1, see TagDefinition) takes an element. */
    static boolean canAssign(ContainmentNode node, TaggedValue entry) {
        // The node is not consulted; only the tagged value's type decides.
        return entry.getType() == 1;
    }

    /** Sets the element (null: none) as the tagged value's value, undoably. */
    static void assign(ContainmentNode node, TaggedValue entry, ModelElement element) {
        // Recorded before the change, so undo restores the earlier value.
        UndoManager.record(entry.getModelPropertyByName("value"));
        entry.setElementValue(element);
    }
}

package app.ui;

/**
 * An element's "static" flag (a member of the class rather than of its instances); a change is
 * recorded for undo.
 */
public class StaticProperty extends ModelProperty {

    public StaticProperty(ModelElement element) {
        super(element, "static");
    }

    public void setValue(boolean value) {
        // Recorded before the set so that undo restores the old flag.
        UndoManager.record(getElement().getModelPropertyByName(getName()));
        getElement().setModelPropertyAsBoolean(getName(), value);
    }
}

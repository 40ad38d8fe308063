package app.ui;

/**
 * An element's "visibility" property ("public", "private", "protected", "package" or
 * "Unspecified"); a change is recorded for undo.
 */
public class VisibilityProperty extends ModelProperty {

    public VisibilityProperty(ModelElement element) {
        super(element, "visibility");
    }

    public void setValue(String value) {
        // Records the old value before it is set, so the change can be undone.
        UndoManager.record(getElement().getModelPropertyByName(getName()));
        getElement().setModelProperty(getName(), value);
    }
}

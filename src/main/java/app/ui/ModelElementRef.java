package app.ui;

/**
 * A model element that a message is about, seen as a ModelObject.
 */
public class ModelElementRef implements ModelObject {
    private final ModelElement element;

    /**
     * Each getter asks the wrapped element, so later changes such as renames show through.
     */
    public ModelElementRef(ModelElement element) {
        this.element = element;
    }

    public String getId() {
        return element.getId();
    }

    public String getModelType() {
        return element.getModelType();
    }

    public String getName() {
        return element.getName();
    }

    public ModelObject getParent() {
        // This returns the element's own parent, not a ModelElementRef of it, and null for a root
        // element.
        return element.getParent();
    }
}

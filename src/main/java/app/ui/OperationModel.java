package app.ui;

/**
 * An operation of the code model, with its nested operations and attributes.
 */
public class OperationModel extends CodeModelElement {

    public OperationModel(String id, String type) {
        super(id, type);
    }

    public OperationModel[] getOperations() {
        // Only children of type "Operation" are returned; attributes come separately.
        return getChildrenOfType("Operation", new OperationModel[0]);
    }

    public ModelElement[] getAttributes() {
        return getChildrenOfType("Attribute", new ModelElement[0]);
    }

    /**
     * The first character of the "kind" property, or '\0' when it has none.
     */
    public char getKind() {
        String kind = getModelPropertyAsString("kind");
        // For example, kind "static" gives 's'. A missing or empty kind gives '\0'.
        return (kind == null || kind.isEmpty()) ? '\0' : kind.charAt(0);
    }
}

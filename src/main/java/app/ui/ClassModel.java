package app.ui;

/**
 * A class of the code model, with its operations and attributes.
 */
public class ClassModel extends CodeModelElement {

    public ClassModel(String id, String type) {
        super(id, type);
    }

    /**
     * Children of model type "Operation". The typed array sets the element class of the result.
     */
    public OperationModel[] getOperations() {
        return getChildrenOfType("Operation", new OperationModel[0]);
    }

    public ModelElement[] getAttributes() {
        return getChildrenOfType("Attribute", new ModelElement[0]);
    }
}

package app.ui;

/**
 * A package of the code model, with its classes and its package-level operations and attributes.
 */
public class PackageModel extends CodeModelElement {

    public PackageModel(String id, String type) {
        super(id, type);
    }

    /**
     * Each getter returns the children of one model type, in an array of the given element type.
     */
    public OperationModel[] getOperations() {
        return getChildrenOfType("Operation", new OperationModel[0]);
    }

    public ModelElement[] getAttributes() {
        return getChildrenOfType("Attribute", new ModelElement[0]);
    }

    public ClassModel[] getClasses() {
        return getChildrenOfType("Class", new ClassModel[0]);
    }
}

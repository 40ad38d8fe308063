package app.ui;

/**
 * A member of a class in the code model (an attribute, operation, generalization, realization or
 * dependency): the model element it stands for and the class that owns it.
 */
public abstract class ClassMember {
    /**
     * Both are null until set. The dialog sets both right after constructing a member.
     */
    private ModelElement node;
    /**
     * The owning class wrapper, not a model element; its element is reached through getNode.
     */
    private AssociationClass owner;

    public ModelElement getNode() {
        return node;
    }

    public void setNode(ModelElement node) {
        this.node = node;
    }

    public AssociationClass getOwner() {
        return owner;
    }

    public void setOwner(AssociationClass owner) {
        this.owner = owner;
    }
}

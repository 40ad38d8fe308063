package app.ui;

/**
 * The nested classes of a class element, listed in its "nestedClasses" property (recorded for
 * undo).
 */
public class AssociationIndex {
    private final ModelElement classNode;

    public AssociationIndex(ModelElement classNode) {
        this.classNode = classNode;
    }

    public void register(AssociationClass association) {
        // Adds the nested class's node to the nestedClasses property of this class element.
        Relationship.attach(classNode, "nestedClasses", association.getNode());
    }
}

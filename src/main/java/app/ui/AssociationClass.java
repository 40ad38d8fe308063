package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of the code model: the class element it stands for (its node), the class it is nested
 * in (its owner), and its members: attributes, operations, nested classes, generalizations,
 * realizations and dependencies.
 */
public class AssociationClass extends ClassMember implements ClassOwner {
    /**
     * The member lists are returned live, so callers add to them directly.
     */
    private final List<ClassAttribute> attributes = new ArrayList<ClassAttribute>();
    private final List<ClassOperation> operations = new ArrayList<ClassOperation>();
    private final List<AssociationClass> associations = new ArrayList<AssociationClass>();
    private final List<ClassGeneralization> generalizations = new ArrayList<ClassGeneralization>();
    private final List<ClassRealization> realizations = new ArrayList<ClassRealization>();
    private final List<ClassDependency> dependencies = new ArrayList<ClassDependency>();
    private UndoTransaction change;

    public List<ClassAttribute> getAttributes() {
        return attributes;
    }

    public List<ClassOperation> getOperations() {
        return operations;
    }

    /** The nested classes. */
    public List<AssociationClass> getAssociations() {
        return associations;
    }

    public List<ClassGeneralization> getGeneralizations() {
        return generalizations;
    }

    public List<ClassRealization> getRealizations() {
        return realizations;
    }

    public List<ClassDependency> getDependencies() {
        return dependencies;
    }

    public AssociationIndex getAssociationIndex() {
        // Each call makes a new index over this class's node.
        return new AssociationIndex(getNode());
    }

    /** Starts one undo step for the changes up to endChange. */
    public void beginChange() {
        // A second beginChange before endChange joins the open step instead of starting another
        // one.
        if (change == null) {
            change = new UndoTransaction();
            change.begin(0);
        }
    }

    public void endChange() {
        // With no open step this does nothing, so an unmatched endChange is ignored.
        if (change != null) {
            change.end();
            change = null;
        }
    }
}

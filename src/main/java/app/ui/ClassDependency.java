package app.ui;

/**
 * A class's dependency on another element in the code model: its node is the relationship end at
 * the element depended on (the end an attribute of that type is named after).
 */
public class ClassDependency extends ClassMember {

    /** The binding of this dependency to its relationship end. */
    public DependencyBinding getBinding() {
        // Throws ClassCastException unless the node is a RelationshipEndModel. Each call builds a
        // new binding.
        DependencyBinding binding = new DependencyBinding((RelationshipEndModel) getNode());
        binding.setDependency(this);
        return binding;
    }
}

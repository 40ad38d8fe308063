package app.ui;

/**
 * Binds a class's dependency to the relationship end it stands for. An end is valid when it is
 * attached to an element and navigable; its key is the attribute name it gives (its code attribute
 * name when set, else its name).
 */
public class DependencyBinding {
    private final RelationshipEndModel end;
    /**
     * Null until setDependency is called.
     */
    private ClassDependency dependency;

    public DependencyBinding(RelationshipEndModel end) {
        this.end = end;
    }

    public static boolean isValid(RelationshipEndModel end) {
        // A null end is invalid. A missing navigable value counts as navigable, and only an
        // explicit false fails.
        return (end != null) && (end.getRelationship() != null)
                && !Boolean.FALSE.equals(end.getModelProperty("navigable"));
    }

    public static String getKey(RelationshipEndModel end) {
        String codeName = end.getModelPropertyAsString("javaCodeAttributeName");
        // The name is used only when the code name is null. An empty code name is kept.
        return codeName != null ? codeName : end.getName();
    }

    /** The name of a dependency's node: an end's key, or the element's name. */
    public static String nameOf(ModelElement node) {
        return node instanceof RelationshipEndModel ? getKey((RelationshipEndModel) node) : node.getName();
    }

    /** Whether both ends of the relationship are attached to elements. */
    public boolean isConnected() {
        // This end and its opposite must both be attached.
        return (end.getRelationship() != null) && (ModelUtil.getOppositeEnd(end).getRelationship() != null);
    }

    public ClassDependency getDependency() {
        return dependency;
    }

    public void setDependency(ClassDependency dependency) {
        this.dependency = dependency;
    }
}

package app.ui;

/**
 * What a model element looked like when its source was last written: state, name and type.
 */
public class ElementInfo {
    private final AccessLevel state;
    private final String name;
    private final TypeName type;

    /**
     * Any argument may be null. getTypeInfo then returns null for a missing type.
     */
    public ElementInfo(AccessLevel state, String name, TypeName type) {
        this.state = state;
        this.name = name;
        this.type = type;
    }

    public AccessLevel getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public TypeName getType() {
        return type;
    }

    /** The full type text, which tells apart types whose simple names are equal. */
    public String getTypeInfo() {
        // Null when no type was recorded.
        return type == null ? null : type.getQualifiedName();
    }
}

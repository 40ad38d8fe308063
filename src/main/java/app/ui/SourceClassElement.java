package app.ui;

/**
 * A class being written to source: its kind (class or interface), its attributes and the methods
 * its source already has.
 */
public class SourceClassElement {
    private final ModeFlag kind;
    private final PropertyElement[] properties;
    private final SourceMethodElement[] methods;

    /**
     * The arrays are kept as passed, not copied, and the getters return those same arrays.
     */
    public SourceClassElement(ModeFlag kind, PropertyElement[] properties, SourceMethodElement[] methods) {
        this.kind = kind;
        this.properties = properties;
        this.methods = methods;
    }

    public ModeFlag getKind() {
        return kind;
    }

    public PropertyElement[] getProperties() {
        return properties;
    }

    public SourceMethodElement[] getMethods() {
        return methods;
    }
}

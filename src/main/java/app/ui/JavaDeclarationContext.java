package app.ui;

/**
 * Where a Java member declaration is written: the type that owns it.
 */
public class JavaDeclarationContext {
    /**
     * Kept as given; the constructor accepts any object, null included.
     */
    private final Object ownerType;

    public JavaDeclarationContext(Object ownerType) {
        this.ownerType = ownerType;
    }

    public Object getOwnerType() {
        return ownerType;
    }
}

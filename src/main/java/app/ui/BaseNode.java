package app.ui;

/**
 * A member of parsed source seen as a class member: name, type, descriptor, modifier flags
 * (ModifierFlags) and size.
 */
public abstract class BaseNode {
    /**
     * The object the member belongs to, fixed at construction; subclasses supply the rest.
     */
    private final Object owner;

    protected BaseNode(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public abstract String getName();

    public abstract TypeName getType();

    public abstract String getDescriptor();

    public abstract int getFlags();

    public abstract int getSize();
}

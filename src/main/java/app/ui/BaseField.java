package app.ui;

/**
 * A variable of parsed source seen as a class member: name, type, modifier flags and array size.
 */
public abstract class BaseField {
    /**
     * The object the field belongs to, fixed at construction; subclasses supply every other
     * property.
     */
    private final Object owner;

    protected BaseField(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public abstract String getName();

    public abstract TypeName getType();

    public abstract int getFlags();

    public abstract int getSize();
}

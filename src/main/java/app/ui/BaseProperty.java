/*
 * Holds a class property's flags, mode, size, type and source element as values fixed at
 * construction, with read-only getters; only getName is left to subclasses.
 */
package app.ui;

/**
 * A property of a class: flags, mode, size, type and the element it comes from.
 */
public abstract class BaseProperty {
    private final short flags;
    private final String mode;
    private final int size;
    private final TypeName type;
    private final Object source;

    protected BaseProperty(short flags, String mode, int size, TypeName type, Object source) {
        this.flags = flags;
        this.mode = mode;
        this.size = size;
        this.type = type;
        this.source = source;
    }

    public abstract String getName();

    public short getFlags() {
        return flags;
    }

    public String getMode() {
        return mode;
    }

    public int getSize() {
        return size;
    }

    public TypeName getType() {
        return type;
    }

    public Object getSource() {
        return source;
    }
}

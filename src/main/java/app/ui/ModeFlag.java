package app.ui;

/**
 * How a class's accessors are written and read: a plain class, an interface (signatures only) or
 * a type whose accessors without fields are properties of their own.
 */
public enum ModeFlag {
    CLASS, INTERFACE, PROPERTY
}

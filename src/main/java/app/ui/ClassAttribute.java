package app.ui;

/**
 * An attribute of a class in the code model.
 */
public class ClassAttribute extends ClassMember {
}

package app.ui;

/**
 * An operation of a class in the code model.
 */
public class ClassOperation extends ClassMember {
}

package app.ui;

/**
 * A realization of a class in the code model: its node is the realization element.
 */
public class ClassRealization extends ClassMember {
}

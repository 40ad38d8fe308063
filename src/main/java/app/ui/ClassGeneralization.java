package app.ui;

/**
 * A generalization of a class in the code model: its node is the generalization element.
 */
public class ClassGeneralization extends ClassMember {
}

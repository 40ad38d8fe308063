package app.ui;

/**
 * A state template with no children.
 */
public abstract class SimpleState extends AbstractState {
}

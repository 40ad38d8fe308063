package app.ui;

/**
 * A state template that stands for a reference to a state.
 */
public abstract class ReferenceState extends AbstractState {
}

package app.ui;

/**
 * A state template that holds other elements.
 */
public abstract class ContainerState extends AbstractState {
}

package app.ui;

/**
 * What a diagram element can be owned by (a containing shape); null when it sits on the diagram.
 */
public interface LinkOwner {
}

package app.ui;

/**
 * An input or output of a ModelNode, not yet resolved to a project element.
 */
public interface ModelChild {
}

package app.ui;

/**
 * The diagrams' icon path interface; each diagram's interface extends it and names its own
 * directory.
 */
public interface DiagramIcons {
}

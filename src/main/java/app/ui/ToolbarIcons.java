package app.ui;

/**
 * The tool bars' icon path interface; each tool bar's interface extends it and names its own
 * directory.
 */
public interface ToolbarIcons {
}

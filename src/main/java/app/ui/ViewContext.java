package app.ui;

/**
 * The view that a page or a print item is being built for. No line in the build reads a member
 * of it yet.
 */
public class ViewContext {
}

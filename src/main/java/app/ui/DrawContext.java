package app.ui;

/**
 * Where a BasePanel draws an element. No line in the build reads a member of it yet.
 */
public class DrawContext {
}

package app.ui;

/**
 * A way of showing a diagram element, applied by a DisplayTool.
 */
public interface DisplayMode {
}

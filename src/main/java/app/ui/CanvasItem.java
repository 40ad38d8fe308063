package app.ui;

/**
 * Something on a diagram canvas that can be hit and selected: a shape or a connector.
 */
public interface CanvasItem {
}

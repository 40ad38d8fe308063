package app.ui;

/**
 * Something a diagram editor shows at a point: a widget's node, or a component (the tool palette,
 * a popup) on the editor's popup layer.
 */
public interface DiagramItem {
}

package app.ui;

/**
 * A diagram element that shows a label of its own.
 */
public interface LabelModel {
}

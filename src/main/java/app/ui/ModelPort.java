package app.ui;

/**
 * A connection point of a model element that messages may be about.
 */
public interface ModelPort extends ModelObject {
}

package app.ui;

/**
 * Content that a view's model (ModelBase) is initialized from.
 */
public interface ContentModel {
}

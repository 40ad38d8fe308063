package app.ui;

/**
 * A model object that a report links to directly, before the plain ModelObject form.
 */
public interface ModelObject2 extends ModelObject {
}

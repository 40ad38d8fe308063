package app.ui;

/**
 * Adapter class for a UseCase; it reads the element as any other model element.
 */
public class cwgf extends cwfu {
}

package app.ui;

/**
 * Adapter class for a UseCaseDescriptionItemContainer; it reads the element as any other model element.
 */
public class cwgg extends cwfu {
}

package app.ui;

/**
 * Adapter class for a UseCaseDescriptionItem; it reads the element as any other model element.
 */
public class cwgh extends cwfu {
}

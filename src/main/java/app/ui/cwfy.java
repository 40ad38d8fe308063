package app.ui;

/**
 * Adapter class for a Parameter; it reads the element as any other model element.
 */
public class cwfy extends cwfu {
}

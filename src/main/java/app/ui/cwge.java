package app.ui;

/**
 * Adapter class for a Stereotype; it reads the element as any other model element.
 */
public class cwge extends cwfu {
}

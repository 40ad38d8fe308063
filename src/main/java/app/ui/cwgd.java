package app.ui;

/**
 * Adapter class for a State; it reads the element as any other model element.
 */
public class cwgd extends cwfu {
}

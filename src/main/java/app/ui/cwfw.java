package app.ui;

/**
 * Adapter class for an Actor joined by a collaboration link; it reads the element as any other model element.
 */
public class cwfw extends cwfu {
}

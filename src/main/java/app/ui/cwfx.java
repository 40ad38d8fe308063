package app.ui;

/**
 * Adapter class for an Operation; it reads the element as any other model element.
 */
public class cwfx extends cwfu {
}

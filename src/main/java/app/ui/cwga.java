package app.ui;

/**
 * Adapter class for a sequence message; it reads the element as any other model element.
 */
public class cwga extends cwfu {
}

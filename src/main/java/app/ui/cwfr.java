package app.ui;

/**
 * Adapter class for a JavaClassCodeDetail; it reads the element as any other model element.
 */
public class cwfr extends cwfu {
}

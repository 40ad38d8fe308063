package app.ui;

/**
 * Adapter class for a JavaAttributeCodeDetail; it reads the element as any other model element.
 */
public class cwfq extends cwfu {
}

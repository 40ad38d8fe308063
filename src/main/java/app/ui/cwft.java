package app.ui;

/**
 * Adapter class for a JavaParameterCodeDetail; it reads the element as any other model element.
 */
public class cwft extends cwfu {
}

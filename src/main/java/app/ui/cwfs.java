package app.ui;

/**
 * Adapter class for a JavaOperationCodeDetail; it reads the element as any other model element.
 */
public class cwfs extends cwfu {
}

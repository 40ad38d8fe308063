package app.ui;

/**
 * Adapter class for an Object without relationship ends; it reads the element as any other model element.
 */
public class cwgb extends cwfu {
}

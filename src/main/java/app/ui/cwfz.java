package app.ui;

/**
 * Adapter class for a RelationshipEnd; it reads the element as any other model element.
 */
public class cwfz extends cwfu {
}

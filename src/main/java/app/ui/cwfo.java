package app.ui;

/**
 * Adapter class for a FlowOfEventItem; it reads the element as any other model element.
 */
public class cwfo extends cwfu {
}

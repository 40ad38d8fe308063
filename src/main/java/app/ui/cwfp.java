package app.ui;

/**
 * Adapter class for an InternalTransition; it reads the element as any other model element.
 */
public class cwfp extends cwfu {
}

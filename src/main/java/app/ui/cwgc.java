package app.ui;

/**
 * Adapter class for a ModelPart; it reads the element as any other model element.
 */
public class cwgc extends cwfu {
}

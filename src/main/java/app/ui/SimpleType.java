package app.ui;

/**
 * A simple (primitive) type of the code model.
 */
public class SimpleType extends CodeModelElement {

    /**
     * Keeps no state of its own; id and type go straight to CodeModelElement.
     */
    public SimpleType(String id, String type) {
        super(id, type);
    }
}

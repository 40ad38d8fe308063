package app.ui;

/**
 * An enumeration type of the code model.
 */
public class EnumType extends CodeModelElement {

    /**
     * Only passes id and type on; it adds no state of its own.
     */
    public EnumType(String id, String type) {
        super(id, type);
    }
}

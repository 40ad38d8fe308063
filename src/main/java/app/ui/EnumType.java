package app.ui;

/**
 * An enumeration type of the code model.
 */
public class EnumType extends ModelElement4 {

    public EnumType(String id, String type) {
        super(id, type);
    }
}

/*
 * Reads a model property as a boolean.
 */
package app.ui;

/**
 * A yes/no property of a model element.
 */
public class BooleanOption extends ModelProperty {
    public BooleanOption(MetaModelElement element, String name) {
        super((ModelElement) element, name);
    }

    public boolean booleanValue() {
        Object value = getValue();
        // A stored Boolean is used as it is. Otherwise only the exact string "true" counts, so
        // "TRUE", null or any other value reads as false.
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : "true".equals(value);
    }
}

package app.ui;

/**
 * A yes/no property of a model element.
 */
public class BooleanOption extends ModelProperty {
    public BooleanOption(ModelElement element, String name) {
        super(element, name);
    }

    public boolean booleanValue() {
        Object value = getValue();
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : "true".equals(value);
    }
}

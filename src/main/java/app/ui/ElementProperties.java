package app.ui;

/**
 * Sets the text properties of a code model class's element, recorded for undo.
 */
public class ElementProperties {

    public static void setDocumentation(AssociationClass element, String documentation) {
        set(element.getNode(), "documentation", documentation);
    }

    public static void setAlias(AssociationClass element, String alias) {
        set(element.getNode(), "alias", alias);
    }

    private static void set(ModelElement node, String property, String value) {
        // The property is recorded before the new value is set, so the record holds the old value.
        UndoManager.record(node.getModelPropertyByName(property));
        node.setModelProperty(property, value);
    }
}

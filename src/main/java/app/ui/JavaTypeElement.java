package app.ui;

/**
 * A Java type a member is declared with or in; its type model is the model element or type name it
 * stands for.
 */
public class JavaTypeElement {
    /**
     * Kept as given, null included.
     */
    private final Object typeModel;

    public JavaTypeElement(Object typeModel) {
        this.typeModel = typeModel;
    }

    public Object getTypeModel() {
        return typeModel;
    }
}

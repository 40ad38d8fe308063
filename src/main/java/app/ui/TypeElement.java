package app.ui;

/**
 * A named type of the model or of parsed source.
 */
public class TypeElement {
    /**
     * The name as the model or the source gives it.
     */
    private final String name;

    public TypeElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

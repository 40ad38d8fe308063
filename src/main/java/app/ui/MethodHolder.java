package app.ui;

/**
 * A method member of parsed source (its MethodDecl) with the model elements it stands for.
 */
public class MethodHolder {
    private final MethodDecl node;
    private final ElementArray elements;

    public MethodHolder(MethodDecl node, ElementArray elements) {
        this.node = node;
        this.elements = elements;
    }

    /**
     * Typed as Object, so callers cast back to MethodDecl.
     */
    public Object getNode() {
        return node;
    }

    public ElementArray getElements() {
        return elements;
    }
}

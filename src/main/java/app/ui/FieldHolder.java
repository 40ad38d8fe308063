package app.ui;

/**
 * A parameter or variable of parsed source (its ParamListNode) with the model elements it stands
 * for.
 */
public class FieldHolder {
    private final ParamListNode node;
    private final ElementArray elements;

    public FieldHolder(ParamListNode node, ElementArray elements) {
        this.node = node;
        this.elements = elements;
    }

    /**
     * Gives the parsed node typed as Object.
     */
    public Object getNode() {
        return node;
    }

    public ElementArray getElements() {
        return elements;
    }
}

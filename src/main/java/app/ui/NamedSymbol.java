package app.ui;

/**
 * A declared name and the symbol it is declared in (null at the top), so its qualified name can be
 * told.
 */
public class NamedSymbol {
    private final String name;
    /**
     * The owner is null for a top-level name. Following the owners upward gives the qualified
     * name's parts, innermost first.
     */
    private final NamedSymbol owner;

    public NamedSymbol(String name, NamedSymbol owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public NamedSymbol getOwner() {
        return owner;
    }
}

package app.ui;

/**
 * Names of symbols.
 */
public final class SymbolUtil {
    private SymbolUtil() {
    }

    /** The symbol's name after its owners' names, outermost first, joined by dots. */
    public static String getQualifiedName(NamedSymbol symbol) {
        // Recurses up through the owners and stops at a null owner: b owned by a gives "a.b".
        return symbol.getOwner() == null ? symbol.getName()
                : getQualifiedName(symbol.getOwner()) + "." + symbol.getName();
    }

    /** The symbol of a model element, owned by the symbols of its parents. */
    public static NamedSymbol symbolOf(ModelElement element) {
        // A null element gives null, which becomes the owner of the root's symbol. Every call
        // builds new symbols.
        return element == null ? null : new NamedSymbol(element.getName(), symbolOf(element.getParent()));
    }
}

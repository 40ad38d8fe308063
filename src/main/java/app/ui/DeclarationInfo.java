package app.ui;

/**
 * What declares a value: the name it was declared under and the symbol it stands for (null when
 * it has none).
 */
public class DeclarationInfo {
    private final String declaredName;
    private final NamedSymbol symbol;

    /**
     * symbol may be null. Both values are kept as given.
     */
    public DeclarationInfo(String declaredName, NamedSymbol symbol) {
        this.declaredName = declaredName;
        this.symbol = symbol;
    }

    public String getDeclaredName() {
        return declaredName;
    }

    public NamedSymbol getSymbol() {
        return symbol;
    }
}

package app.ui;

/**
 * Qualifies the simple type names used in a parsed file, through its imports.
 */
public class ScopeContext {
    private final JavaImports imports;

    public ScopeContext(JavaImports imports) {
        this.imports = imports;
    }

    public TypeName qualify(TypeName type) {
        // Names that already have a scope are returned unchanged; the others are resolved through
        // the imports.
        return type.getScope() != null ? type : imports.resolve(type.getName());
    }
}

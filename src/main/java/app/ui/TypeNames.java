package app.ui;

/**
 * Type name resolution for accessor checks.
 */
public class TypeNames {
    /** The qualified name of the type as the scope's imports give it. */
    public static String resolve(TypeName type, AccessorOptions options, ScopeContext context) {
        // The scope qualifies the type, and its package or outer type then leads the name.
        return context.qualify(type).getQualifiedName();
    }
}

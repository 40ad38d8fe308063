package app.ui;

/**
 * Builds the type name of a type written in a parsed file.
 */
public class ClassBuilder {
    public TypeName build(TypeNode type, Object owner, TypeEnv env, JavaImports imports) {
        // The type is resolved from its source text through the file's imports.
        return imports.resolve(type.toSource());
    }
}

package app.ui;

/**
 * Reads and changes a formal parameter (or variable) in a parsed tree: its type and name.
 */
public class ParamTypeResolver {
    public TypeName getType(ParamListNode param, TypeEnv env, JavaImports imports) {
        // The type's source text is resolved through the imports; env is not read.
        return imports.resolve(param.findChild(28, 0).toSource());
    }

    /** Writes the type over the parameter type's tokens. */
    public void setType(ParamListNode param, TypeName type) {
        GraphNode node = param.findChild(28, 0);
        Token first = node.firstToken();
        // Primitive types are always written by their plain name, even when qualified names are
        // set.
        first.text = Settings.instance().useQualifiedNames() && !new TypeClassifier().isPrimitive(type)
                ? type.getQualifiedName() : type.getName();
        // A type of several tokens, such as a generic one, is cut to its first token, which is
        // linked to the token after the last and becomes the node's last token.
        if (node.lastToken() != first) {
            TokenFactory.instance().link(first, node.lastToken().next);
            node.setLastToken(first);
        }
    }

    public String getName(ParamListNode param) {
        return param.findChild(18, 0).firstToken().text;
    }

    /** The modifier bits (ModifierFlags) written before the parameter's type. */
    public int getFlags(GraphNode param) {
        Token t = param.firstToken();
        // Only a leading final counts; any other first token gives 0.
        return t.text.equals("final") ? ModifierFlags.FINAL : 0;
    }

    /** The number of array dimensions of the parameter. */
    public int getSize(ParamListNode param) {
        String text = param.toSource();
        // Counts every '[' in the parameter's source, so "int[][] a" gives 2.
        return text.length() - text.replace("[", "").length();
    }
}

package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The single-type imports of a parsed Java file, used to qualify the simple type names it uses.
 */
public class JavaImports {
    private final Map<String, String> scopes = new HashMap<String, String>();

    public JavaImports(BlockNode file) {
        for (int i = 0; i < file.childCount(); i++) {
            GraphNode child = (GraphNode) file.childAt(i);
            if (child.kind() == 2) {
                // Line breaks and runs of spaces become single spaces, so "import
                // java.util\n.List ;" still reads as one line.
                String text = child.toSource().replaceAll("\\s+", " ").trim();
                // This drops "import " and the closing ";". For example, "import java.util.List;"
                // leaves "java.util.List".
                text = text.substring("import ".length(), text.length() - 1).trim();
                int dot = text.lastIndexOf('.');
                // Static and on-demand imports add no entry. For a name imported twice, the later
                // import wins.
                if (!text.startsWith("static ") && !text.endsWith("*") && dot > 0) {
                    scopes.put(text.substring(dot + 1), text.substring(0, dot));
                }
            }
        }
    }

    /** The type written as text, qualified by its import when it has one. */
    public TypeName resolve(String text) {
        TypeName type = new TypeName(text.replaceAll("\\s+", ""));
        // Only a name written without a scope takes its import's scope. "java.util.List" stays as
        // written.
        String scope = type.getScope() == null ? scopes.get(type.getBase()) : null;
        return scope == null ? type : new TypeName(type.getBase(), scope, type.getSuffix());
    }
}

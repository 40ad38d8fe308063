/*
 * Reads and edits a method declaration in a parsed token tree by reaching fixed child kinds for
 * the name, return type and modifiers. The edits rewrite token text in place. Where tokens are
 * removed, the code relinks neighbouring tokens with TokenFactory.link and moves node boundaries.
 */
package app.ui;

/**
 * Reads and changes the name, return type, modifiers and annotations of a method in a parsed tree.
 */
public class TypeResolver {
    /**
     * The cast assumes the first kind-21 child of the member is a PropertyNode; every MethodDecl
     * accessor goes through it.
     */
    private static PropertyNode method(MethodDecl member) {
        return (PropertyNode) member.findChild(21, 0);
    }

    public String getName(PropertyNode method) {
        return method.findChild(22, 0).firstToken().text;
    }

    public String getName(MethodDecl member) {
        return getName(method(member));
    }

    public void setName(MethodDecl member, String name) {
        method(member).findChild(22, 0).firstToken().text = name;
    }

    public TypeName getReturnType(MethodDecl member, TypeEnv env, JavaImports imports) {
        return imports.resolve(method(member).findChild(35, 0).toSource());
    }

    /** Writes the type over the return type's tokens. */
    public void setReturnType(MethodDecl member, TypeName type) {
        GraphNode node = method(member).findChild(35, 0);
        Token first = node.firstToken();
        // Primitive types stay unqualified even when qualified names are on: int stays int, while
        // a type with scope java.util becomes java.util.List.
        first.text = Settings.instance().useQualifiedNames() && !new TypeClassifier().isPrimitive(type)
                ? type.getQualifiedName() : type.getName();
        // A multi-token type such as "Map<K,V>" collapses into its first token: the rest are
        // unlinked and the node then ends at that token.
        if (node.lastToken() != first) {
            TokenFactory.instance().link(first, node.lastToken().next);
            node.setLastToken(first);
        }
    }

    private static String modifiers(MethodDecl member) {
        GraphNode mods = member.findChild(3, 0);
        // Padding with spaces lets callers match a whole word such as " static "; with no
        // modifiers the text is empty, so every check fails.
        return mods == null || mods.firstToken() == null ? "" : " " + mods.toSource() + " ";
    }

    public String getVisibility(MethodDecl member) {
        String mods = modifiers(member);
        for (String access : new String[] {"public", "protected", "private"}) {
            if (mods.contains(" " + access + " ")) {
                return access;
            }
        }
        return "";
    }

    public boolean isStatic(PropertyNode method) {
        return modifiers((MethodDecl) method.parent()).contains(" static ");
    }

    /** The modifier bits (ModifierFlags) of a member. */
    public int getFlags(GraphNode member) {
        String mods = modifiers((MethodDecl) member);
        String[] words = {"public", "private", "protected", "static", "final", "synchronized", "volatile",
                "transient", "native", "interface", "abstract", "strictfp"};
        int flags = 0;
        for (int i = 0; i < words.length; i++) {
            if (mods.contains(" " + words[i] + " ")) {
                // Bit i follows the word's place in the array: public 1, private 2, protected 4,
                // static 8, so "public static" gives 9.
                flags |= 1 << i;
            }
        }
        return flags;
    }

    /** The annotation written first among a member's modifiers, or null. */
    public String getAnnotationValue(MethodDecl member) {
        GraphNode mods = member.findChild(3, 0);
        Token t = mods == null ? null : mods.firstToken();
        // Only an annotation written as the very first modifier token is found; a keyword before
        // it gives null.
        if (t == null || !"@".equals(t.text.substring(0, 1))) {
            return null;
        }
        StringBuilder sb = new StringBuilder(t.text);
        int depth = 0;
        // Tokens are taken while they extend the dotted name after "@" or lie inside the
        // parentheses counted by depth. For example, "@a.B(x) public" yields "@a.B(x)" and stops
        // at "public", whose previous token is ")".
        for (t = t.next; t != null && t != mods.lastToken().next; t = t.next) {
            boolean inName = depth == 0 && (t.text.equals(".") || Character.isJavaIdentifierStart(t.text.charAt(0))
                    && (t.previous.text.equals(".") || t.previous.text.equals("@")));
            if (!inName && depth == 0 && !t.text.equals("(")) {
                break;
            }
            depth += t.text.equals("(") ? 1 : t.text.equals(")") ? -1 : 0;
            // Each token's special text is kept ahead of it, so setAnnotationValue can rebuild the
            // same string token by token.
            sb.append(t.special).append(t.text);
        }
        return sb.toString();
    }

    /** Replaces the member's first annotation with the value, or removes it when the value is null. */
    public void setAnnotationValue(MethodDecl member, String value, String indent) {
        String old = getAnnotationValue(member);
        GraphNode mods = member.findChild(3, 0);
        if (old != null) {
            Token first = mods.firstToken();
            Token end = first;
            StringBuilder sb = new StringBuilder(first.text);
            // Rebuilds the text in the same way as getAnnotationValue to find the annotation's
            // last token.
            while (!sb.toString().equals(old)) {
                end = end.next;
                sb.append(end.special).append(end.text);
            }
            Token after = end.next;
            // The token after the annotation takes over the first token's special text.
            after.special = first.special;
            if (first.previous != null) {
                TokenFactory.instance().link(first.previous, after);
            }
            // Each enclosing node that started at the annotation now starts at the next token,
            // climbing until a parent starts elsewhere.
            for (Frame f = mods; f != null && ((GraphNode) f).firstToken() == first; f = f.parent()) {
                ((GraphNode) f).setFirstToken(after);
            }
            // When the annotation was the only modifier, the node is emptied, which modifiers()
            // then reads as no modifiers.
            if (mods.lastToken() == end) {
                mods.setFirstToken(null);
                mods.setLastToken(null);
            }
        }
        if (value != null) {
            new ModifierWriter().writeAnnotationValue(member, value, indent);
        }
    }

    public void setAnnotations(MethodDecl member, FieldAnnotations annotations, TypeClassifier classifier,
            IndentWriter writer) {
        ModifierSet mods = (ModifierSet) member.findChild(3, 0);
        for (String annotation : annotations.getAnnotations()) {
            if (mods.firstToken() == null || !mods.toSource().contains(annotation)) {
                new ModifierWriter().writeAnnotationValue(member, annotation, writer.getIndent());
            }
        }
    }

    /** The dotted names of the types enclosing the method, e.g. "Outer.Inner". */
    public String getLocation(PropertyNode method) {
        String location = null;
        // Walks up to the root, prefixing each InterfaceDecl's name so the outermost type comes
        // first; null when there is none.
        for (Frame f = method.parent(); f != null; f = f.parent()) {
            if (f instanceof InterfaceDecl) {
                String name = ((InterfaceDecl) f).getToken().next.text;
                location = location == null ? name : name + "." + location;
            }
        }
        return location;
    }

    /** Parameter and return types, e.g. "(int,String)void". */
    public String getDescriptor(MethodDecl member) {
        // Parameters are the children of the kind-22 node's first child, and each one's type text
        // is its kind-28 child.
        GraphNode args = (GraphNode) method(member).findChild(22, 0).childAt(0);
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < args.childCount(); i++) {
            sb.append(i > 0 ? "," : "").append(((GraphNode) args.childAt(i)).findChild(28, 0).toSource());
        }
        return sb.append(")").append(method(member).findChild(35, 0).toSource()).toString();
    }

    /** The number of source lines the member takes. */
    public int getSize(MethodDecl member) {
        // The -1 limit keeps trailing empty strings, so "a\nb\n" counts 3 lines.
        return member.toSource().split("\n", -1).length;
    }
}

package app.ui;

/**
 * The Java source being updated: finds, adds and removes members of its class bodies.
 */
public class SourceContext {
    private final CodeScope scope = new CodeScope();
    private final ModifierWriter modifierWriter = new ModifierWriter();
    private final IndentWriter indentWriter;

    public SourceContext(IndentWriter indentWriter) {
        this.indentWriter = indentWriter;
    }

    public CodeScope scope() {
        return scope;
    }

    public IndentWriter indentWriter() {
        return indentWriter;
    }

    public ModifierWriter modifierWriter() {
        return modifierWriter;
    }

    /** Takes a member and its text out of the class. */
    public void removeMethod(MethodDecl method) {
        CodeBuilder.instance().remove(method);
    }

    /** The last member of owner holding a child of one of the kinds, or null. */
    public MethodDecl findLastMember(GraphNode owner, int[] kinds) {
        // Searches from the last child back, so the last matching member wins.
        for (int i = owner.childCount() - 1; i >= 0; i--) {
            GraphNode member = (GraphNode) owner.childAt(i);
            for (int kind : kinds) {
                // Children that are not MethodDecl are skipped whatever they hold.
                if (member instanceof MethodDecl && member.findChild(kind, 0) != null) {
                    return (MethodDecl) member;
                }
            }
        }
        // Null when owner has no children or no method holds one of the kinds; an empty kinds
        // array always gives null.
        return null;
    }

    /** Adds a modifier keyword at the index (-1: at the end) of the modifiers. */
    public void addModifier(ModifierSet mods, int index, String text, int line, int column) {
        Token token = TokenFactory.instance().createToken(text, " ");
        // With no modifiers yet, the token becomes both first and last, whatever the index.
        if (mods.firstToken() == null) {
            mods.setFirstToken(token);
            mods.setLastToken(token);
        } else if (index == 0) {
            TokenFactory.instance().link(token, mods.firstToken());
            mods.setFirstToken(token);
        } else {
            TokenFactory.instance().link(mods.lastToken(), token);
            mods.setLastToken(token);
        }
    }
}

/*
 * Splices annotation tokens into a member's token chain ahead of its modifiers, each followed by a
 * line break and the indent. Both methods link the token directly when the first token has nothing
 * before it, and otherwise splice it in through a temporary holder node.
 */
package app.ui;

/**
 * Writes annotations into the modifiers of a member being generated or updated.
 */
public class ModifierWriter {
    /** Puts each annotation not yet there on a line of its own before the modifiers. */
    public void writeAnnotations(ModifierSet mods, FieldAnnotations annotations, TypeClassifier classifier,
            IndentWriter writer) {
        if (annotations == null) {
            return;
        }
        // Presence is a substring test on the modifiers' source text; an empty node contributes no
        // text.
        String present = mods.firstToken() == null ? "" : mods.toSource();
        for (String annotation : annotations.getAnnotations()) {
            if (present.contains(annotation)) {
                continue;
            }
            Token token = TokenFactory.instance().createToken(annotation, " ");
            Token first = mods.firstToken();
            if (first == null) {
                // The empty token carries the line break and indent after the annotation and
                // becomes the node's last token.
                Token end = TokenFactory.instance().createToken("", Settings.LINE_SEPARATOR + writer.getIndent());
                TokenFactory.instance().link(token, end);
                mods.setFirstToken(token);
                mods.setLastToken(end);
            } else if (first.previous == null) {
                token.special = first.special;
                first.special = Settings.LINE_SEPARATOR + writer.getIndent();
                TokenFactory.instance().link(token, first);
                mods.setFirstToken(token);
            } else {
                // A temporary kind-3 holder lets CodeBuilder splice the token in before the first
                // modifier; the holder is then removed as a child of the modifiers.
                GraphNode holder = new GraphNode(3);
                holder.setFirstToken(token);
                holder.setLastToken(token);
                CodeBuilder.instance().insertBefore(mods, first, holder, 0);
                first.special = Settings.LINE_SEPARATOR + writer.getIndent();
                mods.removeChild(holder);
            }
        }
    }

    /** Puts the annotation value (an annotation as written) on its own line before the member. */
    public void writeAnnotationValue(MethodDecl member, String value, String indent) {
        ModifierSet mods = (ModifierSet) member.findChild(3, 0);
        Token first = member.firstToken();
        GraphNode holder = new GraphNode(3);
        Token token = TokenFactory.instance().createToken(value, Settings.LINE_SEPARATOR + indent);
        holder.setFirstToken(token);
        holder.setLastToken(token);
        if (first.previous != null) {
            CodeBuilder.instance().insertBefore(member, first, holder, 0);
            member.removeChild(holder);
            first.special = Settings.LINE_SEPARATOR + indent;
        } else {
            token.special = first.special;
            first.special = Settings.LINE_SEPARATOR + indent;
            TokenFactory.instance().link(token, first);
            member.setFirstToken(token);
        }
        // Empty modifiers also get the annotation as their last token, so the node spans exactly
        // that token.
        if (mods.firstToken() == null) {
            mods.setLastToken(token);
        }
        mods.setFirstToken(token);
    }
}

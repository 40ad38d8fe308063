package app.ui;

/**
 * One token of parsed source: its text, the white space and comments before it ("special" text)
 * and links to its neighbours, so a tree printed token by token gives back the file's own layout.
 */
public class Token {
    public int kind;
    public String text;
    public String special;
    public Token next;
    public Token previous;
    /** Line and column (from 1) where the token starts, where the tokenizer counts them. */
    public int beginLine;
    public int beginColumn;

    /** The empty start token a parser's chain of read tokens hangs from. */
    public Token() {
        this(0, "", null);
    }

    public Token(int kind, String text, String special) {
        this.kind = kind;
        this.text = text;
        // A null special is stored as "", so toString then prints just the text.
        this.special = special == null ? "" : special;
    }

    public Token next() {
        return next;
    }

    public Token previous() {
        return previous;
    }

    public String getText() {
        return text;
    }

    /**
     * The white space and comments come before the text, as they stand in the file.
     */
    public String toString() {
        return special + text;
    }
}

package app.ui;

/**
 * Makes and links source tokens for code written into a parsed tree.
 */
public class TokenFactory {
    private static final TokenFactory INSTANCE = new TokenFactory();

    /**
     * instance and getInstance return the same shared factory.
     */
    public static TokenFactory instance() {
        return INSTANCE;
    }

    public static TokenFactory getInstance() {
        return INSTANCE;
    }

    /** A token with the given white space before it. */
    public Token createToken(String text, String special) {
        return new Token(0, text, special);
    }

    public Token createPlainToken(String text) {
        return new Token(0, text, "");
    }

    public void link(Token first, Token second) {
        first.next = second;
        second.previous = first;
    }

    /** The source text of the tokens from start to end, both included. */
    public String joinTokens(Token start, Token end) {
        StringBuilder sb = new StringBuilder();
        // If end is never reached, the chain is followed to its last token.
        for (Token t = start; t != null; t = t.next) {
            // The first token's special text is left out, so the result starts with that token's
            // own text.
            sb.append(t == start ? "" : t.special).append(t.text);
            if (t == end) {
                break;
            }
        }
        return sb.toString();
    }
}

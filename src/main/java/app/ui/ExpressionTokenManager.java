package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Splits an expression's characters into the tokens of ParserConstants. White space (kinds 1 to
 * 5) is skipped. The longest match wins; a keyword or operator wins a tie, so "contains" is a
 * keyword and "containsAll" a variable.
 */
public class ExpressionTokenManager implements ParserConstants {
    private InputCharStream input;

    public ExpressionTokenManager(InputCharStream stream) {
        this.input = stream;
    }

    public void reInit(InputCharStream stream) {
        this.input = stream;
    }

    /**
     * The next token; at the end of the input an EOF token, again on every call. A character that
     * starts no token raises IllegalArgumentException.
     */
    public Token getNextToken() {
        try {
            // Skips space, tab, newline, carriage return and form feed; a negative peek marks the
            // end of input.
            while (" \t\n\r\f".indexOf(input.peek(0)) >= 0 && input.peek(0) >= 0) {
                input.read();
            }
            // Position taken after skipping, so it is that of the token's first character.
            int line = input.getLine();
            int column = input.getColumn();
            int kind = EOF;
            int length = 0;
            // At end of input kind stays EOF and length 0, giving an empty EOF token on every
            // later call.
            if (input.peek(0) >= 0) {
                // Fixed images are tried from PLUS on; the strict > keeps the first of equally
                // long images.
                for (int k = PLUS; k < TOKEN_IMAGE.length; k++) {
                    // Literal and variable kinds have no fixed image and are matched below.
                    if (k >= INT_LITERAL && k <= VARIABLE) {
                        continue;
                    }
                    // Token images carry surrounding double quotes, which are stripped.
                    String literal = TOKEN_IMAGE[k].substring(1, TOKEN_IMAGE[k].length() - 1);
                    if (literal.length() > length && startsWith(literal)) {
                        kind = k;
                        length = literal.length();
                    }
                }
                int n = variableLength();
                // A variable must be strictly longer to win, so contains stays a keyword and
                // containsAll becomes a variable.
                if (n > length) {
                    kind = VARIABLE;
                    length = n;
                }
                n = digits(0);
                // A float needs digits on both sides of the dot: 3.14 is a float of length 4,
                // while 3. gives the int 3.
                if (n > 0 && input.peek(n) == '.' && digits(n + 1) > 0) {
                    n += 1 + digits(n + 1);
                    if (n > length) {
                        kind = FLOAT_LITERAL;
                        length = n;
                    }
                } else if (n > length) {
                    kind = INT_LITERAL;
                    length = n;
                }
                n = stringLength();
                if (n > length) {
                    kind = STRING_LITERAL;
                    length = n;
                }
                // Nothing matched, so the character starts no token.
                if (length == 0) {
                    throw new IllegalArgumentException("Lexical error at line " + line + ", column " + column
                            + ": unexpected character '" + (char) input.peek(0) + "'");
                }
            }
            StringBuilder text = new StringBuilder();
            // Reads exactly the matched characters; until now everything was only peeked.
            while (text.length() < length) {
                text.append(input.read());
            }
            Token token = new Token(kind, text.toString(), null);
            token.beginLine = line;
            token.beginColumn = column;
            return token;
        } catch (IOException e) {
            // Read errors are rethrown unchecked so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }

    private boolean startsWith(String literal) throws IOException {
        for (int i = 0; i < literal.length(); i++) {
            // A peek past the end is negative and never equals a character, so a literal running
            // past the end fails.
            if (input.peek(i) != literal.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private int variableLength() throws IOException {
        // Java identifier rules, so a letter, _ or $ may start a variable and digits may follow.
        if (input.peek(0) < 0 || !Character.isJavaIdentifierStart(input.peek(0))) {
            return 0;
        }
        int n = 1;
        while (input.peek(n) >= 0 && Character.isJavaIdentifierPart(input.peek(n))) {
            n++;
        }
        return n;
    }

    /** The number of digits from offset on. */
    private int digits(int offset) throws IOException {
        int n = 0;
        // A negative peek at end of input fails the range test, so counting stops there.
        while (input.peek(offset + n) >= '0' && input.peek(offset + n) <= '9') {
            n++;
        }
        return n;
    }

    /** The length of a double-quoted string with backslash escapes, quotes included; 0 if none. */
    private int stringLength() throws IOException {
        if (input.peek(0) != '"') {
            return 0;
        }
        for (int n = 1; input.peek(n) >= 0; n++) {
            if (input.peek(n) == '\\') {
                // Skips the escaped character, so an escaped quote does not end the string.
                n++;
            } else if (input.peek(n) == '"') {
                return n + 1;
            }
        }
        // An unterminated string counts as no string.
        return 0;
    }
}

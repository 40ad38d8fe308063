/*
 * Holds where the parser stopped and which token kinds it would have accepted, and builds a
 * readable message from them when it is constructed. The no-argument constructor leaves all three
 * fields null and gives no message.
 */
package app.ui;

/**
 * A syntax error in an expression: the token the parser stopped after, the token kinds it would
 * have accepted next and their images.
 */
public class ParseException extends Exception {
    public Token currentToken;
    public int[][] expectedTokenSequences;
    public String[] tokenImage;

    public ParseException(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
        super(message(currentToken, expectedTokenSequences, tokenImage));
        this.currentToken = currentToken;
        this.expectedTokenSequences = expectedTokenSequences;
        this.tokenImage = tokenImage;
    }

    public ParseException() {
    }

    /**
     * The failing token is current.next. A token of kind 0 is shown by images[0], and any other
     * token by its quoted text, followed by its line and column. Within one expected sequence the
     * images are joined by spaces, and sequences are joined by commas. For example, {{3},{5,7}}
     * gives image 3, then a comma, then images 5 and 7.
     */
    private static String message(Token current, int[][] expected, String[] images) {
        Token found = current.next;
        StringBuilder sb = new StringBuilder("Encountered ");
        sb.append(found.kind == 0 ? images[0] : "\"" + found.text + "\"");
        sb.append(" at line ").append(found.beginLine).append(", column ").append(found.beginColumn);
        sb.append(expected.length == 1 ? ". Was expecting: " : ". Was expecting one of: ");
        for (int i = 0; i < expected.length; i++) {
            sb.append(i == 0 ? "" : ", ");
            for (int j = 0; j < expected[i].length; j++) {
                sb.append(j == 0 ? "" : " ").append(images[expected[i][j]]);
            }
        }
        return sb.toString();
    }
}

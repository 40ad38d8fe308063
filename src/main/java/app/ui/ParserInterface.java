package app.ui;

/**
 * What the expression parser offers its callers: one full expression read into a tree.
 */
public interface ParserInterface {
    /**
     * Throws ParseException on a syntax error; text after the expression can be left unread.
     */
    ProgramNode parse() throws ParseException;
}

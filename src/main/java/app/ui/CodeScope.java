package app.ui;

/**
 * Spacing rules for members written into a class body.
 */
public class CodeScope {
    /** A blank line before a method that follows other members, a plain line break otherwise. */
    public String memberSpacing(boolean firstMethod, boolean emptyBody) {
        // One line separator for an empty body, two (a blank line) otherwise.
        return emptyBody ? Settings.LINE_SEPARATOR : Settings.LINE_SEPARATOR + Settings.LINE_SEPARATOR;
    }

    /** The white space before a method body's opening brace. */
    public String blockSpacing(IndentWriter writer) {
        // Always a single space, whatever the writer.
        return " ";
    }
}

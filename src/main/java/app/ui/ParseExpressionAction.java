package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.StringReader;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Tools > Check Expression...: reads an expression the user types with ExpressionParser and shows
 * its tree, or the syntax error with the tokens that were expected.
 */
public class ParseExpressionAction extends DiagramAction {

    public ParseExpressionAction() {
        super(Messages.getInstance().translate("Check Expression..."), null);
    }

    /**
     * Always available, whatever is selected.
     */
    protected boolean isAvailable() {
        return true;
    }

    protected void perform(ActionEvent ev) {
        Component owner = AppContext.getInstance().getWorkbench().getWindow();
        String text = JOptionPane.showInputDialog(owner, Messages.getInstance().translate("Expression:"));
        // null when the dialog is cancelled, and then nothing is shown.
        if (text != null) {
            // A read-only 12 by 40 text area in a scroll pane, so long trees and messages stay
            // readable.
            JTextArea result = new JTextArea(describe(text), 12, 40);
            result.setEditable(false);
            JOptionPane.showMessageDialog(owner, new JScrollPane(result),
                    Messages.getInstance().translate("Check Expression"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /** The expression's tree, one node a line, or the error that stops the parser, text left after it included. */
    static String describe(String expression) {
        try {
            ExpressionParser parser = new ExpressionParser(new StringReader(expression));
            ProgramNode tree = parser.parse();
            // parse can stop before the end of the text, so leftover tokens are turned into a
            // syntax error rather than ignored.
            if (parser.getToken(1).kind != ParserConstants.EOF) {
                throw parser.generateParseException();
            }
            return tree.dump("");
        } catch (ParseException e) {
            return e.getMessage();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }
}

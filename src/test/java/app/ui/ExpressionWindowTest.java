package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Tools > Check Expression... parses what the user types and shows the tree by operator binding. */
class ExpressionWindowTest {

	@Test
	void checkExpressionShowsTheTree() throws Exception {
		// Starts the whole program, then polls up to 10 s for its main window.
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		JFrame frame = (JFrame) workbench.getWindow();
		JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			// Every menu of the bar is searched; if several items match, the last one wins.
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				JMenu menu = frame.getJMenuBar().getMenu(i);
				for (Component c : menu.getMenuComponents()) {
					if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof ParseExpressionAction) {
						item[0] = (JMenuItem) c;
					}
				}
			}
		});
		assertNotNull(item[0], "Tools has Check Expression...");
		// || binds loosest, then &&, ==, + and *; Negate takes x alone, while Length takes the
		// whole sum 1 + 2 * -x.
		assertEquals("Program\n  Or\n    Variable a\n    And\n      Variable b\n      Equals\n        Variable c\n"
				+ "        Length\n          Add\n            IntLiteral 1\n            Multiply\n"
				+ "              IntLiteral 2\n              Negate\n                Variable x\n", check(item[0], "a || b && c == 1 + 2 * -x.length"));
		// text left after the expression is a syntax error, not dropped
		assertTrue(check(item[0], "price > 3 0").startsWith("Encountered \"0\" at line 1, column 11."));
	}

	/** What Check Expression... shows for the expression typed. */
	private static String check(JMenuItem item, String expression) throws Exception {
		// invokeLater because the input dialog is modal and would block a waiting call.
		SwingUtilities.invokeLater(() -> item.doClick(0));
		JOptionPane input = pane(null);
		SwingUtilities.invokeAndWait(() -> {
			// The input is set before the value, so it is in place when the dialog closes.
			input.setInputValue(expression);
			input.setValue(JOptionPane.OK_OPTION);
		});
		// The result pane must be a different one from the input pane, which may still be showing.
		JOptionPane result = pane(input);
		String text = find(result, JTextArea.class).getText();
		SwingUtilities.invokeAndWait(() -> result.setValue(JOptionPane.CLOSED_OPTION));
		return text;
	}

	/** The option pane of a showing dialog, other than the one given. */
	private static JOptionPane pane(JOptionPane other) throws Exception {
		// Polls for up to 150 × 100 ms = 15 s.
		for (int i = 0; i < 150; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = find((Container) w, JOptionPane.class);
					if (pane != null && pane != other) {
						return pane;
					}
				}
			}
		}
		// fail throws; the return only satisfies the compiler.
		fail("no dialog");
		return null;
	}
}

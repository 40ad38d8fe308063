/*
 * Runs the SWT project prompt twice on the default display, answering it each time from a display
 * timer. Picking the second project with OK records beta and sets isOkPressed. Cancel leaves
 * isOkPressed false, gives button result 1 and keeps the name chosen the first time.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The Eclipse project prompt returns the project the user picks, and nothing when cancelled. */
class ProjectSelectorTest {

	/**
	 * Depth-first search for the first control of the type; when text is given the control is cast
	 * to Button to compare its label, so other types must be searched with null text.
	 */
	static <T extends Control> T find(Composite parent, Class<T> type, String text) {
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c) && (text == null || text.equals(((Button) c).getText()))) {
				return type.cast(c);
			}
			if (c instanceof Composite) {
				T found = find((Composite) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Waits for the prompt, picks the given project and presses the button. */
	static void answer(final Display display, final int pick, final String button) {
		// Polls every 200 ms, because the prompt only opens once showProjectSelector runs. The
		// first visible shell holding a combo gets the pick and the button press; otherwise the
		// same check is scheduled again.
		display.timerExec(200, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					Combo combo = find(shell, Combo.class, null);
					if (combo != null && shell.isVisible()) {
						combo.select(pick);
						find(shell, Button.class, button).notifyListeners(SWT.Selection, null);
						return;
					}
				}
				display.timerExec(200, this);
			}
		});
	}

	@Test
	@Timeout(60)
	void chosenProjectIsKeptAndCancelIsSeen() {
		Display display = Display.getDefault();
		try {
			ProjectSelector selector = ProjectSelector.getInstance();
			answer(display, 1, "OK");
			// The answer is registered before this call, because the prompt is answered by the
			// display's timer while it is shown.
			selector.showProjectSelector(new String[] { "alpha", "beta" });
			assertTrue(selector.isOkPressed());
			assertEquals("beta", selector.selectedProjectName);

			answer(display, 0, "Cancel");
			selector.showProjectSelector(new String[] { "alpha", "beta" });
			assertFalse(selector.isOkPressed());
			assertEquals(1, selector.getButtonResult());
			assertEquals("beta", selector.selectedProjectName);
		} finally {
			display.dispose();
		}
	}
}

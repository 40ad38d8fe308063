package app.ui;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Puts the focus into the id field of GoTo > File by Id once its dialog shows. */
public class IdInputWatcher implements Runnable {

	private final ModelValidator validator;
	private final JTextField field;

	public IdInputWatcher(ModelValidator validator, JTextField field) {
		this.validator = validator;
		this.field = field;
	}

	public void run() {
		try {
			// Waits up to 50 × 100 ms = 5 s for the dialog to show. This runs off the event
			// thread, because it sleeps.
			for (int i = 0; i < 50 && !field.isShowing(); i++) {
				Thread.sleep(100);
			}
			// Focus is asked for on the event thread, even if the field never showed.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					field.requestFocusInWindow();
					field.selectAll();
				}
			});
		} catch (InterruptedException e) {
		}
	}
}

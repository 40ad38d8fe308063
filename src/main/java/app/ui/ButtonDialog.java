/*
 * Holds a panel's dialog settings and buttons until showDialog wraps the panel in a modal JDialog.
 * It blocks until the dialog closes, then returns the result that subclass code set in the
 * meantime. Title, size, resizability and OK button are read only inside showDialog, so they must
 * be set before it is called.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Content of a modal dialog with OK and Cancel buttons: subclasses fill the panel and set the
 * result; showDialog shows it and returns the result (-1 when closed without one).
 */
public abstract class ButtonDialog extends JPanel {
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * This field is never reset, so a second showDialog returns the earlier result unless
	 * setResult is called again.
	 */
	private int result = -1;
	private String title;
	private Dimension size;
	private boolean resizable = true;
	private JDialog dialog;

	public int showDialog(Component parent) {
		// A window parent is its own owner, any other component gives its window ancestor, and a
		// null parent gives an ownerless dialog.
		Window owner = parent == null ? null : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
		dialog = new JDialog(owner, title, JDialog.DEFAULT_MODALITY_TYPE);
		dialog.setContentPane(this);
		// Enter presses the OK button; while okButton is null, no default button is set.
		dialog.getRootPane().setDefaultButton(okButton);
		if (size != null) {
			dialog.setSize(size);
		} else {
			dialog.pack();
		}
		dialog.setResizable(resizable);
		dialog.setLocationRelativeTo(parent);
		// Because the dialog is modal, this call blocks until closeDialog or the window is closed,
		// and result is read only after that.
		dialog.setVisible(true);
		return result;
	}

	public void closeDialog() {
		if (dialog != null) {
			dialog.dispose();
		}
	}

	public JDialog getDialog() {
		return dialog;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}

	public JButton getOkButton() {
		return okButton;
	}

	public void setOkButton(JButton button) {
		okButton = button;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(JButton button) {
		cancelButton = button;
	}

	public void setDialogTitle(String title) {
		this.title = title;
	}

	public void setDialogSize(int width, int height) {
		size = new Dimension(width, height);
	}

	public void setDialogResizable(boolean resizable) {
		this.resizable = resizable;
	}
}

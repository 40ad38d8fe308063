package app.ui;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A modal dialog over the main window that is told when it opens (onActivate) and knows its
 * default size.
 */
public class DialogBase extends JDialog {
	public DialogBase() {
		// Application modal: while it shows, the program's other windows take no input.
		super(owner(), ModalityType.APPLICATION_MODAL);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	private static Window owner() {
		java.awt.Component w = AppContext.getInstance().getWorkbench().getWindow();
		// The workbench's component itself when it is a window or null; a null owner makes the
		// dialog unowned. Otherwise it is the window that holds the component.
		return w == null || w instanceof Window ? (Window) w : SwingUtilities.getWindowAncestor(w);
	}

	/** Called as the dialog opens, before it shows. */
	public void onActivate() {
	}

	public Dimension getDefaultSize() {
		return getPreferredSize();
	}

	public void setDialogSize(Dimension size) {
		setSize(size);
		// Centred on the owner; with no owner, it is centred on the screen.
		setLocationRelativeTo(getOwner());
	}

	public void applyDefaultSize() {
		setDialogSize(getDefaultSize());
	}

	/** Opens the dialog; a modal one returns once it is closed. */
	public void showDialog() {
		// This runs before setVisible, because a modal setVisible does not return until the dialog
		// closes.
		onActivate();
		setVisible(true);
	}
}

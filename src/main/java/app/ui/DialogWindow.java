package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A dialog that shows a content panel above OK and Cancel. showDialog returns 0 when the user
 * confirmed (OK, or a content's own confirming button through close(0)) and 1 otherwise.
 */
public class DialogWindow extends JDialog {
	/**
	 * Starts as 1, so closing the window by its title bar counts as cancelling.
	 */
	private int result = 1;
	private final int options;
	private Component content;
	private DialogCloseListener closeListener;
	private final JPanel buttons;
	private JButton ok;

	private DialogWindow(Window owner, boolean modal, int options) {
		// A modeless dialog's showDialog returns at once with 1; its choice reaches only the close
		// listener.
		super(owner, modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
		this.options = options;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		ok = new JButton(Messages.getInstance().translate("OK"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A BaseDialog content handles OK itself and decides whether and how the window
				// closes.
				if (content instanceof BaseDialog) {
					((BaseDialog) content).onOk();
					return;
				}
				close(0);
			}
		});
		buttons.add(ok);
		JButton cancel = new JButton(Messages.getInstance().translate("Cancel"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (content instanceof BaseDialog) {
					((BaseDialog) content).onCancel();
					return;
				}
				close(1);
			}
		});
		buttons.add(cancel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
	}

	/** A dialog over the window that holds the component; options tells which buttons it has. */
	public static DialogWindow create(Component parent, boolean modal, int options) {
		// The parent itself when it is a window. A null parent gives an unowned dialog.
		Window owner = parent instanceof Window ? (Window) parent
				: parent == null ? null : SwingUtilities.getWindowAncestor(parent);
		return new DialogWindow(owner, modal, options);
	}

	public static DialogWindow create(Component parent, boolean modal) {
		return create(parent, modal, 4);
	}

	/** The dialog a component is shown in, or null. */
	public static DialogWindow of(Component component) {
		Window window = SwingUtilities.getWindowAncestor(component);
		return window instanceof DialogWindow ? (DialogWindow) window : null;
	}

	public int getOptions() {
		return options;
	}

	/** The content when it is one of the program's frames (an editor, a references panel), else null. */
	public InternalFrame getFrame() {
		return content instanceof InternalFrame ? (InternalFrame) content : null;
	}

	/** The content shown in the dialog. */
	public Component getWrappedComponent() {
		return content;
	}

	public void setContent(Component content) {
		this.content = content;
		getContentPane().add(content, BorderLayout.CENTER);
		if (content instanceof InternalFrame) {
			// The side panel lends its hint panel to the frame while this window is active.
			addWindowListener(SidePanelController.getInstance().getHintListener());
		}
		// Read before the check below, which clears it when the content shows all its own buttons.
		JButton own = content instanceof BaseDialog ? ((BaseDialog) content).getOwnOkButton() : null;
		// May set a null default button; own is cleared so the content's button is not also put in
		// the window's row.
		if (content instanceof BaseDialog && ((BaseDialog) content).hasOwnButtons()) {
			// The content shows its own buttons: the window shows none.
			getContentPane().remove(buttons);
			getRootPane().setDefaultButton(own);
			own = null;
		}
		if (own != null) {
			// The content's own OK button stands in the window's place.
			buttons.remove(ok);
			buttons.add(own, 0);
			getRootPane().setDefaultButton(own);
			ok = own;
		}
		// The content's name becomes the title; an unnamed content leaves the title as it is.
		if (content.getName() != null) {
			setTitle(content.getName());
		}
	}

	/** Shows the dialog; a modal one returns the user's choice once it closes. */
	public int showDialog() {
		// Reset so a reopened dialog starts as cancelled.
		result = 1;
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
		return result;
	}

	/** Sizes the dialog to its content and places it over its owner, before open. */
	public void prepare() {
		pack();
		setLocationRelativeTo(getOwner());
	}

	public void open() {
		showDialog();
	}

	/** Closes the dialog with the choice showDialog returns. */
	public void close(int choice) {
		// Set before dispose, because a modal showDialog reads result once the dialog is hidden.
		result = choice;
		dispose();
		if (closeListener != null) {
			// The listener is told after the window is disposed.
			closeListener.dialogClosed(choice);
		}
	}

	/** The listener gives the content (when none was set) and is told the choice. */
	public void setCloseListener(DialogCloseListener listener) {
		closeListener = listener;
	}

	@Deprecated
	public void show() {
		// The listener gives the content only when none was set.
		if (content == null && closeListener != null && closeListener.getContent() != null) {
			setContent(closeListener.getContent());
		}
		// A width of 0 means the dialog was never sized, so it is packed and placed first.
		if (getWidth() == 0) {
			pack();
			setLocationRelativeTo(getOwner());
		}
		super.show();
	}

	public int getResult() {
		return result;
	}
}

package app.ui;

/**
 * A button a BaseDialog shows in its button row: its label and whether it runs the dialog's
 * action (the others cancel).
 */
public class DialogButton {
	private final String label;
	/**
	 * True for the button that runs the dialog's action.
	 */
	private final boolean action;

	public DialogButton(String label, boolean action) {
		this.label = label;
		this.action = action;
	}

	public String getLabel() {
		return label;
	}

	public boolean isAction() {
		return action;
	}
}

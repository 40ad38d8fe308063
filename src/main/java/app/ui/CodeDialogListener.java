package app.ui;

import java.awt.Component;

/**
 * The dialog of a code list's add button: shows the host's chooser; OK adds the chosen codes.
 */
class CodeDialogListener implements DialogCloseListener {
	final CodeListPanel owner;

	CodeDialogListener(CodeListPanel owner) {
		this.owner = owner;
	}

	public Component getContent() {
		return owner.dialogHost.getPanel();
	}

	public void dialogClosed(int result) {
		// Only 0 (OK) adds codes. The refresh follows so the list shows them.
		if (result == 0) {
			owner.addElements(owner.dialogHost.getSelectedElements());
			owner.refresh();
		}
	}
}

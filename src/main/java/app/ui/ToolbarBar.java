package app.ui;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * The parameter bar of the use case list: the number of use cases listed (east) and the model root
 * the list is scoped to (south, shown only while scoped).
 */
class ToolbarBar {
	final ToolbarHandler handler;
	private final JLabel count = new JLabel();
	private final JLabel scope = new JLabel();

	ToolbarBar(ToolbarHandler handler) {
		this.handler = handler;
		count.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 6));
		scope.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
	}

	JComponent eastComponent() {
		return count;
	}

	JComponent southComponent() {
		return scope;
	}

	/** Shows the current count and scope. */
	void layoutButtons() {
		// The handler is read afresh on each call, so call this again whenever the list or its
		// scope changes.
		count.setText(Messages.getInstance().translate("{0} use cases", handler.count()));
		String root = handler.scope();
		scope.setText(root == null ? "" : Messages.getInstance().translate("Showing the use cases in {0}", root));
		// When the list is unscoped, the label is hidden as well as emptied, so it is not laid
		// out.
		scope.setVisible(root != null);
	}
}

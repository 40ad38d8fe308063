package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows the entries of the use case list's target combo: all use cases, the model root chooser, or
 * the chosen model root.
 */
class TargetRenderer extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		Object text = value;
		// 1 and 2 are the combo's fixed entries, not elements; each is shown by its translated
		// label.
		if (Integer.valueOf(1).equals(value)) {
			text = Messages.getInstance().translate("All Use Cases");
		} else if (Integer.valueOf(2).equals(value)) {
			text = Messages.getInstance().translate("Select Model Root...");
		} else if (value instanceof ModelElement) {
			text = Messages.getInstance().translate("Use Cases in {0}", ((ModelElement) value).getName());
		}
		// Any other value is shown by its own text.
		return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}

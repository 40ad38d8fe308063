package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows how a model requirement and its server requirement differ, and asks whether to apply the
 * differences (to the server on update, to the model on push).
 */
public class DifferenceDialog extends ButtonDialog {

	public DifferenceDialog(RequirementDifference diff, boolean update, boolean autoApply) {
		Messages m = Messages.getInstance();
		// Each entry is a field name, the model value and the server value; only the field name is
		// translated.
		Object[][] rows = new Object[diff.getEntries().size()][];
		for (int i = 0; i < rows.length; i++) {
			String[] e = diff.getEntries().get(i);
			rows[i] = new Object[]{m.translate(e[0]), e[1], e[2]};
		}
		JTable table = new JTable(rows, new Object[]{m.translate("Field"), m.translate("Model"), m.translate("A\u00B3 Server")});
		// Disabled, so the table only shows the values and can't be edited.
		table.setEnabled(false);
		JPanel content = new JPanel(new BorderLayout(0, 6));
		// On update the question is about the server, either the whole requirement or only its
		// name. Otherwise it asks about the model.
		String question = update ? (autoApply ? "Update the requirement on the server?" : "Update the requirement's name on the server?")
				: "Take the server's values into the model?";
		content.add(new JLabel(m.translate(question)), BorderLayout.NORTH);
		content.add(new JScrollPane(table), BorderLayout.CENTER);
		A3Form.build(this, "Requirement Differences", content, e -> A3Form.confirm(this));
		setDialogSize(520, 260);
	}
}

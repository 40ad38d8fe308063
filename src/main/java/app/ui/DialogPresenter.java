/*
 * Builds an HTML label from a node's non-null texts, each under its translated field name, and
 * returns the result of the DialogWindow that shows it.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * Shows a model node's texts (name, title, caption, summary, detail) in a dialog.
 */
public class DialogPresenter {

	public static int showDialog(Component parent, ModelNode node, boolean modal, int options, DialogOptions dialogOptions) {
		StringBuilder html = new StringBuilder("<html>");
		String[][] rows = { { "Name", node.getName() }, { "Title", node.getTitle() }, { "Caption", node.getCaption() },
				{ "Summary", node.getSummary() }, { "Detail", node.getDetail() } };
		for (String[] row : rows) {
			// Null texts are left out; & is escaped before < so the &lt; entities are not escaped
			// again, and "a<b" shows as a<b.
			if (row[1] != null) {
				html.append("<b>").append(Messages.getInstance().translate(row[0])).append(":</b> ")
						.append(row[1].replace("&", "&amp;").replace("<", "&lt;")).append("<br>");
			}
		}
		DialogWindow dialog = DialogWindow.create(parent, modal, options);
		dialog.setContent(new JLabel(html.append("</html>").toString()));
		return dialog.showDialog();
	}
}

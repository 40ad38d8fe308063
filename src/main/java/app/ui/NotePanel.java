package app.ui;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Shows the decision table's documentation above the editor.
 */
class NotePanel extends JPanel {
	private final DecisionTableView view;
	private final JTextArea text = new JTextArea(2, 40);

	NotePanel(DecisionTableView view) {
		super(new BorderLayout());
		this.view = view;
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		setBorder(BorderFactory.createTitledBorder(Messages.getInstance().translate("Documentation")));
		add(text, BorderLayout.CENTER);
	}

	boolean hasContent() {
		// Empty text counts as no content, so blank documentation hides the panel.
		return text.getText().length() > 0;
	}

	/** Shows the table's current documentation; the panel hides while there is none. */
	void display() {
		DecisionTableElement table = view.diagram.getDecisionTable();
		// No table, or a table without documentation, shows as empty text rather than null.
		String note = table == null ? null : table.getModelPropertyAsString("documentation");
		text.setText(note == null ? "" : note);
		// Visibility is decided again on each display, so the panel reappears once documentation
		// is added.
		setVisible(hasContent());
	}
}

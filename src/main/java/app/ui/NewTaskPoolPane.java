/*
 * Builds a form with the name field, filled with the proposed name, above a wrapping description
 * area. initialize must run before the getters return text, since both fields stay null until
 * then.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Asks the name and the description of a new task pool.
 */
class NewTaskPoolPane extends JPanel {
	final String proposedName;
	private JTextField nameField;
	private JTextArea descriptionArea;

	NewTaskPoolPane(String proposedName) {
		super(new BorderLayout(4, 4));
		this.proposedName = proposedName;
	}

	void initialize() {
		nameField = new JTextField(proposedName, 24);
		descriptionArea = new JTextArea(4, 24);
		descriptionArea.setLineWrap(true);
		// A GridLayout with zero rows and one column stacks the labels and the name field in a
		// single column, one row for each component added.
		JPanel fields = new JPanel(new GridLayout(0, 1));
		fields.add(new JLabel(Messages.getInstance().translate("Name:")));
		fields.add(nameField);
		fields.add(new JLabel(Messages.getInstance().translate("Description:")));
		add(fields, BorderLayout.NORTH);
		add(new JScrollPane(descriptionArea), BorderLayout.CENTER);
	}

	/** The pool name typed (null until initialized). */
	public String getName() {
		return nameField == null ? null : nameField.getText();
	}

	public String getDescription() {
		return descriptionArea == null ? null : descriptionArea.getText();
	}
}

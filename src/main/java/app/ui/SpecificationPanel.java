/*
 * Fills a form from an element's name and plain documentation, and adds a statement sheet when the
 * element is a database view. apply writes the form back inside one undo transaction. It applies
 * the view sheet first. It then compares each field with the element's current value, and it
 * records an undo edit only for a field that changed.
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
 * An element's specification: its name and documentation, applied as one undoable change.
 */
class SpecificationPanel extends JPanel {
	final ModelElement element;
	final JTextField name = new JTextField(30);
	final JTextArea documentation = new JTextArea(8, 30);
	/** The statement page of a database view. */
	ViewSpecificationSheet viewSheet;

	SpecificationPanel(ModelElement element) {
		super(new BorderLayout(4, 4));
		this.element = element;
		setName(Messages.getInstance().translate("{0} Specification", element.getModelType()));
		name.setText(element.getName());
		documentation.setText(DocumentationUtil.getPlainDocumentation(element));
		documentation.setLineWrap(true);
		JPanel fields = new JPanel(new GridLayout(0, 1));
		fields.add(new JLabel(Messages.getInstance().translate("Name:")));
		fields.add(name);
		fields.add(new JLabel(Messages.getInstance().translate("Documentation:")));
		add(fields, BorderLayout.NORTH);
		add(new JScrollPane(documentation), BorderLayout.CENTER);
		if (element instanceof DbView) {
			// The view sheet gets the same name field that this panel shows and later applies.
			viewSheet = new ViewSpecificationSheet((DbView) element, name);
			add(viewSheet, BorderLayout.SOUTH);
		}
	}

	/** Writes the fields into the element. */
	void apply() {
		UndoTransaction transaction = new UndoTransaction();
		// The finally block ends the transaction even when a write throws, so it is never left
		// open.
		transaction.begin(0);
		try {
			if (viewSheet != null) {
				viewSheet.apply();
			}
			if (!name.getText().equals(element.getName())) {
				// The edit is recorded before setName, while the element still holds its old name.
				UndoManager.record(new ElementNameEdit(element));
				element.setName(name.getText());
			}
			String text = documentation.getText();
			String old = DocumentationUtil.getPlainDocumentation(element);
			// A null documentation counts as empty, so an untouched empty text area records no
			// edit.
			if (!text.equals(old == null ? "" : old)) {
				UndoManager.record(element.getModelPropertyByName("documentation"));
				DocumentationUtil.setPlainDocumentation(element, text);
			}
		} finally {
			transaction.end();
		}
	}
}

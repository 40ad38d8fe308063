package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The tagged values of an element's stereotypes, as its specification shows them: for each, the
 * value's type and its value editor. apply writes the changed values as one undo step.
 */
public class TaggedValuesPanel extends JPanel {
	/** The names of the value types, in the order of their numbers. */
	static final String[] TYPE_NAMES = { "Text", "Model Element", "Enumeration", "Multi-line Text", "HTML",
			"Integer", "Floating Point Number", "Model" };

	private final List<ValueEditorPanel> panels = new ArrayList<ValueEditorPanel>();
	/**
	 * Parallel to panels: the type editor at index i belongs to the panel at index i, which apply
	 * relies on.
	 */
	private final List<IntSelectionPropertyEditor> typeEditors = new ArrayList<IntSelectionPropertyEditor>();

	public TaggedValuesPanel(ModelElement element) {
		// One column with as many rows as there are values, 4 pixels apart.
		super(new GridLayout(0, 1, 0, 4));
		setName(Messages.getInstance().translate("Tagged Values") + " - " + element.getName());
		ModelContext3 context = AppContext.getInstance().getWorkbench().getProjectContext().getDiagramContext();
		for (ModelElement child : element.getChildren()) {
			if (child instanceof TaggedValue) {
				TaggedValue value = (TaggedValue) child;
				PropertyEditorPanel.Editors editors = new PropertyEditorPanel.Editors();
				IntSelectionPropertyEditor type = new IntSelectionPropertyEditor(TYPE_NAMES, value.getType());
				editors.putEditor("type", type);
				ValueEditorPanel panel = new ValueEditorPanel(null, context, value);
				panel.setEditors(editors);
				JPanel row = new JPanel(new BorderLayout(4, 0));
				row.add(type.getComponent(), BorderLayout.WEST);
				row.add(panel, BorderLayout.CENTER);
				add(row);
				panels.add(panel);
				typeEditors.add(type);
			}
		}
	}

	public List<ValueEditorPanel> getPanels() {
		return panels;
	}

	/** Applies the changed values once all are valid; false, with the faults shown, otherwise. */
	public boolean apply(Component owner) {
		ValidationResult issues = new ValidationResult();
		// Every panel is validated before anything is written, so one invalid value leaves all
		// values unchanged.
		for (ValueEditorPanel panel : panels) {
			panel.validateInput(issues);
		}
		if (!issues.isEmpty()) {
			// Only the first fault is shown; the user fixes it and applies again.
			JOptionPane.showMessageDialog(owner, issues.getIssues().get(0).getMessage());
			return false;
		}
		ChangeRecorder recorder = new ChangeRecorder();
		UndoTransaction transaction = new UndoTransaction();
		transaction.begin(0);
		try {
			for (int i = 0; i < panels.size(); i++) {
				ValueEditorPanel panel = panels.get(i);
				TaggedValue value = (TaggedValue) panel.modelObject;
				int type = typeEditors.get(i).getSelectedValue();
				if (type != value.getType()) {
					// The old type is recorded before it changes so that undo can restore it.
					recorder.record(value.getModelPropertyByName("type"));
					value.setType(type);
				}
				panel.apply(recorder);
			}
		} finally {
			// Ends the transaction even when a panel throws, so no undo step is left open.
			transaction.end();
		}
		return true;
	}

	/** Shows the tagged values of the element until they are applied or the user cancels. */
	public static void edit(Component owner, ModelElement element) {
		TaggedValuesPanel content = new TaggedValuesPanel(element);
		if (content.getPanels().isEmpty()) {
			JOptionPane.showMessageDialog(owner, Messages.getInstance().translate("The element has no tagged values."));
			return;
		}
		DialogWindow dialog = DialogWindow.create(owner, true);
		dialog.setContent(content);
		// Loops while the user confirms (0) and apply fails, showing the same content again with
		// its entries kept; cancelling ends the loop without applying.
		while (dialog.showDialog() == 0 && !content.apply(owner)) {
		}
	}
}

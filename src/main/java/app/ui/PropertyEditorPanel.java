package app.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The editor of one model element's value in a specification: loads the value, tells whether the
 * user changed it and whether the input is valid, and applies it to the element. The editors of
 * the specification's other properties (say the value's type) are found by name through
 * getEditors.
 */
public abstract class PropertyEditorPanel extends JPanel {
	/** The property editors of a specification, by property name. */
	public static class Editors {
		private final Map<String, PropertyEditor> editors = new HashMap<String, PropertyEditor>();

		public PropertyEditor getEditor(String name) {
			return editors.get(name);
		}

		public void putEditor(String name, PropertyEditor editor) {
			editors.put(name, editor);
		}
	}

	protected final JLabel label;
	protected final ModelElement modelObject;
	protected final ModelContext3 modelContext;
	protected final EditorTool diagram;
	/**
	 * Starts as an empty set, never null; setEditors replaces it.
	 */
	private Editors editors = new Editors();

	public PropertyEditorPanel(EditorTool diagram, ModelContext3 context, ModelElement element) {
		this.diagram = diagram;
		this.modelContext = context;
		this.modelObject = element;
		// A named element gets a trailing space after the name. An unnamed one gets an empty
		// label.
		this.label = new JLabel(element.getName() == null ? "" : element.getName() + " ");
	}

	public Editors getEditors() {
		return editors;
	}

	public void setEditors(Editors value) {
		editors = value;
	}

	public abstract void release();

	/** Writes the edited value into the element, recording the old one first. */
	public abstract void apply(ChangeRecorder issuer);

	public abstract boolean validateInput(ValidationResult issues);

	public abstract boolean isChanged();

	public abstract void loadValue();
}

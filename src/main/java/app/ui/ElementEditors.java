package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Makes and shows the specification editors of model elements.
 */
public class ElementEditors {
	private static final ElementEditors instance = new ElementEditors();

	public static ElementEditors getInstance() {
		return instance;
	}

	/** The editor of the element, or null when the element's project is not open. */
	public DiagramEditor createEditor(ModelContext3 context, ModelElement element, EditorOptions options) {
		// Without a context no editor is made, whatever the element.
		if (context == null) {
			return null;
		}
		DiagramEditor editor = new DiagramEditor(element);
		// Read-only options give a disabled editor. Null options leave it editable.
		if (options != null && options.isReadOnly()) {
			editor.setEnabled(false);
		}
		return editor;
	}

	/**
	 * Shows the editor in a modal dialog over the parent; on OK the edits go into the element.
	 * Returns JOptionPane.OK_OPTION or JOptionPane.CANCEL_OPTION.
	 */
	public int showEditor(DiagramEditor editor, Component parent) {
		DialogWindow dialog = DialogWindow.create(parent, true);
		dialog.setContent(editor);
		// Any dialog result but 0 counts as cancel, and the editor's edits never reach the
		// element.
		if (dialog.showDialog() != 0) {
			return JOptionPane.CANCEL_OPTION;
		}
		editor.apply();
		return JOptionPane.OK_OPTION;
	}
}

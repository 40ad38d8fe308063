package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Opens element editors in windows of their own and finds the one open for an element. */
public class DiagramEditorFactory {
	private static final DiagramEditorFactory instance = new DiagramEditorFactory();
	private final List<DiagramEditor> open = new ArrayList<DiagramEditor>();

	public static DiagramEditorFactory getInstance() {
		return instance;
	}

	public DiagramEditor create(ModelElement element, Object options) {
		return new DiagramEditor(element);
	}

	/** Shows the editor in a window owned by the root; it is found by find until the window closes. */
	public void show(final DiagramEditor editor, Component root, boolean modal) {
		// The root may be the window itself or any component inside one.
		Window owner = root instanceof Window ? (Window) root : SwingUtilities.getWindowAncestor(root);
		JDialog dialog = new JDialog(owner, editor.getName());
		dialog.setModal(modal);
		dialog.getContentPane().add(editor, BorderLayout.CENTER);
		dialog.pack();
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosed(java.awt.event.WindowEvent e) {
				// DISPOSE_ON_CLOSE is what makes windowClosed fire. Without it, find would keep
				// returning the editor after its window is gone.
				open.remove(editor);
			}
		});
		// The editor is registered before setVisible, because a modal dialog blocks in setVisible
		// until it closes. Registering it afterwards would list an editor that is already closed.
		open.add(editor);
		dialog.setVisible(true);
	}

	public DiagramEditor find(ModelElement element) {
		for (DiagramEditor editor : open) {
			// Elements are matched by identity, and the first open editor wins.
			if (editor.getElement() == element) {
				return editor;
			}
		}
		return null;
	}
}

package app.ui;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The references of a diagram, in a tab of their own: the model elements its shapes show. On the
 * right, a hint panel lent by the side panel while the panel's window is active.
 */
public class ReferencesPanel extends InternalFrame {
	private final EditorTool editorTool;
	private final JTabbedPane tabs = new JTabbedPane();

	public ReferencesPanel(EditorTool editorTool) {
		this.editorTool = editorTool;
		setName(Messages.getInstance().translate("References"));
		DefaultListModel<String> names = new DefaultListModel<String>();
		// Names are read once, when the panel is made, so later changes to the diagram do not
		// show.
		for (DiagramShape shape : editorTool.getElements()) {
			// Shapes with no model element are left out; an element shown on several shapes is
			// listed once for each shape.
			if (shape.getModelElement() != null) {
				names.addElement(shape.getModelElement().getName());
			}
		}
		tabs.addTab("References", new JScrollPane(new JList<String>(names)));
		add(tabs, BorderLayout.CENTER);
	}

	public EditorTool getEditorTool() {
		return editorTool;
	}

	public JTabbedPane getTabbedPane() {
		return tabs;
	}
}

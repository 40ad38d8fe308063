package app.ui;

import java.util.HashSet;

import javax.swing.SwingUtilities;

/**
 * The editor a wireframe diagram opens in: the diagram with its wireframe content, which can be
 * duplicated into a new diagram of the same type.
 */
public class WireframeDiagramEditor extends vpsdenb.component.DiagramComponent {

	public WireframeDiagramEditor(EditorTool diagram) {
		super(diagram);
	}

	public Wireframe getWireframe() {
		return getDiagram().obtainWireframe(true);
	}

	/**
	 * Asks for the new wireframe's name (DuplicateWireframeDialog), then copies the wireframe into
	 * a new diagram and opens it (DuplicateWireframeAction).
	 */
	public void duplicateWireframe() {
		HashSet names = new HashSet();
		for (EditorTool d : ApplicationContext.getInstance().getProject().getDiagrams()) {
			names.add(d.getName());
		}
		DuplicateWireframeDialog dialog = new DuplicateWireframeDialog(this, names, getDiagram().getName());
		DialogWindow window = DialogWindow.create(this, true);
		window.setContent(dialog);
		if (window.showDialog() == 0) {
			TaskRunner.run(SwingUtilities.getWindowAncestor(this), new DuplicateWireframeAction(this, dialog.getNameField()));
		}
	}
}

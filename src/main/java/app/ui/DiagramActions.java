package app.ui;

/**
 * The commands of the main window's menus that make diagrams.
 */
public class DiagramActions {

	public void importTextBasedSequenceDiagram() {
		// A .txt importer of the named kind, opened over the main window.
		new OtherToolImporter("Text Based Sequence Diagram", "txt").importFile(AppContext.getInstance().getWorkbench().getWindow());
	}
}

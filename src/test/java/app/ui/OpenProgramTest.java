package app.ui;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** A window test on the started program with a new project of its own, given back when done. */
abstract class OpenProgramTest {
	static ModelContext2 project, previous;
	static Workbench workbench;

	@BeforeAll
	static void startProgram() throws Exception {
		workbench = AppContext.getInstance().getWorkbench();
		// The program is started only when no window is showing, so tests in one process share it.
		if (workbench.getWindow() == null || !workbench.getWindow().isShowing()) {
			ProjectImporter.main(new String[0]);
		}
		// Waits up to 100 × 100 ms = 10 s for the window. The loop does not fail if the window
		// never shows.
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		// Kept so that stopProgram can give the program back its own project.
		previous = workbench.getProjectContext();
		project = new ModelContext2();
		workbench.setProjectContext(project);
	}

	/** Puts the element's shape at (10, 10) on a new diagram of the type, made the active one; on the event thread. */
	static void showOnNewDiagram(String type, String name, MetaModelElement element) {
		EditorTool diagram = DiagramManager.getInstance().createDiagram(type, name, false, true);
		DiagramShape shape = DiagramShape.create(project.getDiagramContext().newId(), element);
		shape.setLocation(new java.awt.Point(10, 10));
		diagram.addShape(shape);
	}

	@AfterAll
	static void stopProgram() throws Exception {
		// Diagrams are closed on the event thread before the previous project returns.
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().closeAll());
		AppContext.getInstance().getWorkbench().setProjectContext(previous);
	}
}

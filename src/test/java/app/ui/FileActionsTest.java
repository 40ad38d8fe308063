/*
 * Builds fresh instances of the actions cifq, cifp, cifo, cifn and cifm and checks their isEnabled
 * against the workbench's project context and the open diagrams. It also runs cifp and cifo and
 * checks what is left open afterwards. Each test ends by giving the workbench a new empty
 * ModelContext2.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The File menu's enabled rules follow the open project and its diagrams. */
class FileActionsTest {
	final Workbench workbench = AppContext.getInstance().getWorkbench();

	@AfterEach
	void reset() {
		workbench.setProjectContext(new ModelContext2());
	}

	@Test
	void nothingButOpenProjectsCounts() {
		// With no project context, none of the five actions is enabled.
		workbench.setProjectContext(null);
		assertFalse(new cifq().isEnabled());
		assertFalse(new cifp().isEnabled());
		assertFalse(new cifo().isEnabled());
		assertFalse(new cifn().isEnabled());
		assertFalse(new cifm().isEnabled());
	}

	@Test
	void saveFollowsChangesAndCloseFollowsOpenDiagrams(@TempDir Path dir) {
		ModelContext2 project = new ModelContext2();
		workbench.setProjectContext(project);
		assertTrue(new cifq().isEnabled(), "a project never saved can be saved");
		assertTrue(new cifn().isEnabled());
		// cifm's state follows FeatureFlags.printEnabled, whatever its value.
		assertEquals(FeatureFlags.printEnabled, new cifm().isEnabled());
		assertFalse(new cifp().isEnabled());

		// The save succeeds, which disables cifq until the model changes again, as the new element
		// shows.
		assertTrue(project.save(dir.resolve("a.vpp").toFile(), null));
		assertFalse(new cifq().isEnabled());
		project.getDiagramContext().createElement("Class");
		assertTrue(new cifq().isEnabled());

		EditorTool d = new EditorTool("D1", "ClassDiagram");
		project.addDiagram(d);
		DiagramManager.getInstance().openDiagram(d);
		// D2 is opened without being added to the project.
		DiagramManager.getInstance().openDiagram(new EditorTool("D2", "UseCaseDiagram"));
		assertTrue(new cifp().isEnabled());
		// cifo is still enabled after cifp runs, so a diagram stays open; running cifo leaves
		// none.
		new cifp().actionPerformed(null);
		assertTrue(new cifo().isEnabled());
		new cifo().actionPerformed(null);
		assertFalse(DiagramManager.getInstance().hasOpenDiagram());
	}
}

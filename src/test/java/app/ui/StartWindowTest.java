/*
 * Starts the whole program through ProjectImporter.main with the debug argument and waits for the
 * main window, then drives its menus by clicking items found through their action class. It checks
 * that a diagram opens from the second menu, that after the File menu clicks no diagram stays open
 * and the saved file holds an element made after the first save, and that the Project Properties
 * dialog renames the project and marks it modified. The static helpers open menus and find
 * components for these clicks.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The program starts, shows its main window, and the File menu saves and closes diagrams. */
class StartWindowTest {

	@Test
	void startsAndRunsTheFileMenu(@TempDir Path dir) throws Exception {
		ProjectImporter.main(new String[] { "debug" });
		Workbench workbench = AppContext.getInstance().getWorkbench();
		// Polls every 100 ms, up to about ten seconds, until the window exists and is showing.
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		assertTrue(workbench.getWindow().isShowing());
		// The debug argument turns on ErrorLog's debug mode.
		assertTrue(ErrorLog.isDebug());

		ModelContext2 project = workbench.getProjectContext();
		ModelElement cls = project.getDiagramContext().createElement("Class");
		cls.setName("Order");
		cls.setModelPropertyAsInt("qualityScore", 4);
		cls.setModelPropertyAsBoolean("abstract", true);
		EditorTool diagram = new EditorTool("D1", "ClassDiagram");
		diagram.setName("Main");
		diagram.addShape(new DiagramShape("S1", cls));
		project.addDiagram(diagram);
		File file = dir.resolve("p.vpp").toFile();
		project.save(file, null);
		// The first save comes before Clerk exists, so one Actor in the file later shows the menu
		// clicks saved again.
		project.getDiagramContext().createElement("Actor").setName("Clerk");

		JFrame frame = (JFrame) workbench.getWindow();
		JMenu fileMenu = frame.getJMenuBar().getMenu(0);
		JMenu diagrams = frame.getJMenuBar().getMenu(1);
		// The File menu is the one the IDE's File menu provider registers.
		assertNotNull(item(fileMenu, cigx.class));
		SwingUtilities.invokeAndWait(() -> {
			open(diagrams);
			((JMenuItem) diagrams.getMenuComponent(0)).doClick(0);
		});
		// The first item of the second menu opened D1, as the active editor's diagram shows.
		assertSame(diagram, DiagramManager.getInstance().getActiveDiagram().getDiagram());

		SwingUtilities.invokeAndWait(() -> {
			open(fileMenu);
			// Clicking cifq enables cifp; after cifp runs and the menu is reopened, cifo and cifq
			// are disabled.
			item(fileMenu, cifq.class).doClick(0);
			assertTrue(item(fileMenu, cifp.class).isEnabled());
			item(fileMenu, cifp.class).doClick(0);
			open(fileMenu);
			assertFalse(item(fileMenu, cifo.class).isEnabled());
			assertFalse(item(fileMenu, cifq.class).isEnabled());
		});
		assertFalse(DiagramManager.getInstance().hasOpenDiagram());
		assertEquals(1, ModelContext2.load(file).getDiagramContext().getElementsByType("Actor").length);
		ModelElement read = ModelContext2.load(file).getDiagramContext().getElementsByType("Class")[0];
		// The values come back from the file as Integer 4 and Boolean true.
		assertEquals(Arrays.asList(4, true), Arrays.asList(read.getModelProperty("qualityScore"), read.getModelProperty("abstract")));

		// Project Properties renames the project.
		SwingUtilities.invokeLater(() -> {
			// Queued with invokeLater so this thread does not wait for the click and can poll for
			// the dialog below.
			open(fileMenu);
			item(fileMenu, cifn.class).doClick(0);
		});
		JDialog dialog = null;
		// Polls up to about ten seconds for a showing JDialog; if several are showing, the last
		// one listed is kept.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = (JDialog) w;
				}
			}
		}
		// Copied to an effectively final local so the lambdas below can use it.
		JDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> {
			find(shown, JTextField.class).setText("Renamed");
			for (Component b : all(shown)) {
				if (b instanceof JButton && "OK".equals(((JButton) b).getText())) {
					((JButton) b).doClick(0);
				}
			}
		});
		// Waits for the dialog to close; the empty invokeAndWait then lets events already queued
		// run before the checks.
		for (int i = 0; i < 50 && shown.isShowing(); i++) {
			Thread.sleep(100);
		}
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("Renamed", project.getName());
		assertTrue(project.getProject().isModified());
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	/** Opens the menu as a click does, which refreshes its items. */
	static void open(JMenu menu) {
		// Clearing the selected path first closes any menu left open, so the click starts from no
		// open menu.
		MenuSelectionManager.defaultManager().clearSelectedPath();
		menu.doClick(0);
	}

	/**
	 * Collects depth first, each child before its own children.
	 */
	static List<Component> all(Container c) {
		List<Component> found = new ArrayList<Component>();
		for (Component child : c.getComponents()) {
			found.add(child);
			if (child instanceof Container) {
				found.addAll(all((Container) child));
			}
		}
		return found;
	}

	/**
	 * Returns the first match in that order; the AssertionError names the type when none is found.
	 */
	static <T> T find(Container c, Class<T> type) {
		for (Component child : all(c)) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
		}
		throw new AssertionError(type);
	}

	/**
	 * Matches by the item's Action class; items without an action never match, since isInstance of
	 * null is false.
	 */
	static JMenuItem item(JMenu menu, Class<?> action) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenuItem && action.isInstance(((JMenuItem) c).getAction())) {
				return (JMenuItem) c;
			}
		}
		throw new AssertionError(action);
	}
}

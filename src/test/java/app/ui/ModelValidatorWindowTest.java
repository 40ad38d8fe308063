/*
 * Starts the whole program once through ProjectImporter.main, with its configuration under a
 * temporary directory. It then builds a faulty model in the workbench's project and saves it as
 * shop.vpp. The tests drive the ModelValidator window opened from Tools purely by menu text. menu
 * queues the item click with invokeLater, and answer feeds each dialog it opens in turn: a file to
 * a file chooser, a text to its text fields, and null just to press OK or Yes. results and
 * getTextByKey then read the tabs the actions fill. The tests share the static file, and Compact
 * rewrites it in place.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuListener;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The model validator, opened from the main window's Tools menu, on a project the program saved. */
class ModelValidatorWindowTest {

	@TempDir
	static Path dir;
	static File file;

	@BeforeAll
	static void start() throws Exception {
		// The directory is set before main runs, so settings such as the Reopen list go under the
		// temporary directory.
		System.setProperty("app.config.dir", dir.resolve("conf").toString());
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		// Waits up to 100 times 100 ms for the main window to show before using the workbench's
		// project.
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		// a model with the faults the checks look for
		ModelContext2 project = workbench.getProjectContext();
		ModelContext3 models = project.getDiagramContext();
		ModelElement order = models.createElement("Class");
		order.setName("Order");
		order.setModelProperty("author", "ann");
		ModelElement lost = models.createElement("Package", false);
		ModelElement orphan = models.createElement("Class");
		orphan.setName("Orphan");
		// Orphan is nested in the package, so the model tree's root holds Order, the package and
		// the association, the three the test counts.
		lost.addChild(orphan);
		ModelElement assoc = models.createElement("Association");
		assoc.setModelProperty("from", order);
		assoc.setModelProperty("to", lost);
		EditorTool diagram = new EditorTool("D1", "ClassDiagram");
		diagram.setName("Main");
		diagram.addShape(new DiagramShape("S1", order));
		// This shape takes Order's id as its own, so a shape id duplicates a model id.
		diagram.addShape(new DiagramShape(order.getId(), order));
		diagram.addShape(new DiagramShape("S3", lost));
		project.addDiagram(diagram);
		file = dir.resolve("shop.vpp").toFile();
		assertTrue(project.save(file, null));
	}

	@Test
	void opensChecksCleansAndSaves() throws Exception {
		ModelValidator v = openValidator();
		assertTrue(v.getTitle().endsWith(v.controller.getProject().getInfo().getName()));
		assertEquals(3, v.getModelTree().getModel().getChildCount(v.getModelTree().getModel().getRoot()));
		assertEquals(1, v.getDiagramTree().getModel().getChildCount(v.getDiagramTree().getModel().getRoot()));

		menu(v, "GoTo", "Project Info");
		assertTrue(v.getTextByKey("Project Info").contains("Models: 3"));

		menu(v, "Check", "Duplicated Id");
		assertEquals(3, results(v, "Duplicated Id").getModel().getSize());
		menu(v, "Check", "All Checkings");
		assertEquals(2, results(v, "Model View Not Found").getModel().getSize());
		assertEquals(3, results(v, "Non-Existing Referencings").getModel().getSize());
		assertEquals(2, results(v, "Duplicated Instance").getModel().getSize());

		menu(v, "Garbage Collection", "Clean");
		assertEquals(2, results(v, "Garbage Out").getModel().getSize());
		assertEquals(2, v.controller.getProject().getModels().size());

		// Save As refuses the project's own file, then writes another
		long size = file.length();
		// Saving over the project's own file is refused, and null presses OK on the message. The
		// unchanged length shows nothing was written.
		menu(v, "File", "Save As...", file, null);
		assertEquals(size, file.length());
		File clean = dir.resolve("clean.vpp").toFile();
		menu(v, "File", "Save As...", clean);
		// clean.vpp receives the cleaned in-memory project, with two models.
		assertEquals(2, new Project(clean).getModels().size());

		// The cast makes the varargs hold one null answer, which presses OK, instead of passing a
		// null array.
		menu(v, "File", "Compact", (Object) null);
		assertTrue(file.length() < size);
		// The file shrinks yet still holds the three models, so compacting works on the file and
		// not on the cleaned project.
		assertEquals(3, new Project(file).getModels().size());

		menu(v, "Compare Projects", "Compare", clean);
		String report = v.getTextByKey("compare project 1");
		// The uncleaned file is compared against clean.vpp, and Orphan shows as present only in
		// shop.vpp.
		assertTrue(report.contains("Only in shop.vpp: ") && report.contains("'Orphan'") && report.contains("Differences: 1"), report);

		menu(v, "File", "Close");
		assertNull(v.controller.getProject());
		SwingUtilities.invokeAndWait(() -> v.dispose());
	}

	@Test
	void goesToModelsFindsThemAndReopensClosedTabs() throws Exception {
		ModelValidator v = openValidator();
		menu(v, "GoTo", "Model by Address", "1");
		OpenModel order = v.controller.getProject().getByAddress("1", OpenModel.MODEL);
		assertTrue(v.getModelText(order).contains("name=\"Order\""));
		// the tab's close button, then the same address again: the tab is back
		SwingUtilities.invokeAndWait(() -> ((ClosableTabbedPane) v.textTabs).closeTab(v.textTabs.getSelectedComponent()));
		assertFalse(v.hasModelText(order));
		menu(v, "GoTo", "Model by Address", "1");
		assertEquals(1, v.textTabs.getTabCount());
		assertTrue(v.getModelText(order).contains("Order"));
		SwingUtilities.invokeAndWait(() -> v.closeAllTabs());
		menu(v, "GoTo", "File by Id", order.getId());
		assertEquals(2, v.textTabs.getTabCount());

		menu(v, "GoTo", "Find Model by Name", "orph");
		assertEquals(2, results(v, "Find Model by Name").getModel().getSize());
		menu(v, "GoTo", "Find Referenced Model by Id", order.getId());
		assertEquals(4, results(v, "Find Referenced Model by Id").getModel().getSize());

		menu(v, "Check", "Change PM Author", "bob");
		assertEquals("bob", v.controller.getProject().getByAddress("1", OpenModel.MODEL).getProperty("author"));
		menu(v, "Compare Projects", "Number of elements");
		assertEquals("Models: 3", results(v, "Number of Elements").getModel().getElementAt(1));

		// Reopen lists the opened file, and so does the next validator once this one is closed
		JMenu reopen = (JMenu) menuItem(v, "File", "Reopen");
		// Reopen's first listener is fired by hand, as click does for whole menus, so the items
		// exist before item 0 is read.
		SwingUtilities.invokeAndWait(() -> reopen.getMenuListeners()[0].menuSelected(null));
		assertTrue(reopen.getItem(0).getText().endsWith("shop.vpp"));
		// A closing event is sent, rather than calling dispose, so the window's own close handling
		// runs before the next validator reads the recent files.
		SwingUtilities.invokeAndWait(() -> v.dispatchEvent(new WindowEvent(v, WindowEvent.WINDOW_CLOSING)));
		ModelValidator next = showValidator();
		JMenu reopened = (JMenu) menuItem(next, "File", "Reopen");
		SwingUtilities.invokeAndWait(() -> reopened.getMenuListeners()[0].menuSelected(null));
		assertTrue(reopened.getItem(0).getText().endsWith("shop.vpp"));
		SwingUtilities.invokeAndWait(() -> next.dispose());
	}

	@Test
	void comparesWithTheTeamServersRevision() throws Exception {
		// The stub's actual port is read back with getPort to build the server URL the program
		// uses.
		TeamServerStub server = new TeamServerStub(0);
		server.start();
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
		try {
			ModelValidator v = openValidator();
			String name = v.controller.getProject().getInfo().getName();
			Teamwork teamwork = ApplicationContext.getInstance().getController().teamwork;
			assertTrue(teamwork.login("ann", "secret"));
			// Uploads the saved file as a new repository project. The body's first line is the
			// project name and the rest is the file's text.
			teamwork.send("POST", "/repository/projects", name + "\n" + Files.readString(file.toPath(), StandardCharsets.UTF_8));
			menu(v, "Teamwork", "History");
			assertTrue(v.getTextByKey("Teamwork History").contains("* " + name));
			menu(v, "Teamwork", "Revision");
			assertTrue(v.getTextByKey("Teamwork Revision").contains("Differences: 0"));
			teamwork.logout();
			SwingUtilities.invokeAndWait(() -> v.dispose());
		} finally {
			// The server is stopped in finally, so a failed assertion does not leave it running.
			server.stop();
		}
	}

	/** Tools > Model Validator... of the main window, then File > Open... of the file. */
	static ModelValidator openValidator() throws Exception {
		// Opening goes through the File menu's chooser, so the project is loaded the same way a
		// user would load it.
		ModelValidator v = showValidator();
		menu(v, "File", "Open...", file);
		assertNotNull(v.controller.getProject());
		return v;
	}

	/** Tools > Model Validator... of the main window. */
	static ModelValidator showValidator() throws Exception {
		JFrame main = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		// The click runs inside invokeAndWait, so the validator window exists before the window
		// list is searched. If several are showing, the last one found is used.
		SwingUtilities.invokeAndWait(() -> click(main.getJMenuBar(), "Tools", "Model Validator..."));
		ModelValidator v = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof ModelValidator && w.isShowing()) {
				v = (ModelValidator) w;
			}
		}
		assertNotNull(v);
		return v;
	}

	/** Clicks the menu item; each answer goes to a dialog it opens in turn (a file, a text, or null for OK). */
	static void menu(ModelValidator v, String menu, String item, Object... answers) throws Exception {
		// The click is queued with invokeLater, leaving this thread free to answer the dialogs it
		// opens. The two empty invokeAndWait calls then wait for the work the click queued.
		SwingUtilities.invokeLater(() -> click(v.getJMenuBar(), menu, item));
		for (Object answer : answers) {
			answer(answer);
		}
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Unlike click, this finds the item without firing the menu's listeners and without clicking
	 * it.
	 */
	static Component menuItem(ModelValidator v, String menu, String item) {
		for (int i = 0; i < v.getJMenuBar().getMenuCount(); i++) {
			JMenu m = v.getJMenuBar().getMenu(i);
			if (m.getText().equals(menu)) {
				for (Component c : m.getMenuComponents()) {
					if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(item)) {
						return c;
					}
				}
			}
		}
		throw new AssertionError(item);
	}

	static void click(JMenuBar bar, String menu, String item) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu m = bar.getMenu(i);
			if (m != null && m.getText().equals(menu)) {
				// Menu listeners are fired first, so menus that build their items when selected
				// have them before the search.
				for (MenuListener l : m.getMenuListeners()) {
					l.menuSelected(null);
				}
				for (Component c : m.getMenuComponents()) {
					if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(item)) {
						// The item must be enabled. doClick(0) clicks it without holding the
						// press.
						assertTrue(c.isEnabled(), item);
						((JMenuItem) c).doClick(0);
						return;
					}
				}
			}
		}
		throw new AssertionError(item);
	}

	static void answer(Object answer) throws Exception {
		JDialog dialog = null;
		// Polls up to 100 times, 100 ms apart. If several dialogs are showing, the last one in the
		// window list is answered.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = (JDialog) w;
				}
			}
		}
		JDialog shown = dialog;
		assertNotNull(shown);
		SwingUtilities.invokeAndWait(() -> {
			for (Component c : all(shown)) {
				// A file chooser in the dialog takes the answer as a File and approves it. The
				// remaining steps are then skipped.
				if (c instanceof JFileChooser) {
					((JFileChooser) c).setSelectedFile((File) answer);
					((JFileChooser) c).approveSelection();
					return;
				}
			}
			// Every text field in the dialog gets the text, and a null answer leaves them as they
			// are.
			for (Component c : all(shown)) {
				if (answer != null && c instanceof JTextField) {
					((JTextField) c).setText((String) answer);
				}
			}
			// The first OK or Yes button found is clicked.
			for (Component c : all(shown)) {
				if (c instanceof JButton && ("OK".equals(((JButton) c).getText()) || "Yes".equals(((JButton) c).getText()))) {
					((JButton) c).doClick(0);
					return;
				}
			}
		});
		// Waits up to 5 s for the answered dialog to close.
		for (int i = 0; i < 50 && shown.isShowing(); i++) {
			Thread.sleep(100);
		}
	}

	/**
	 * Collects every descendant depth-first, parents before their children.
	 */
	static java.util.List<Component> all(java.awt.Container c) {
		java.util.List<Component> found = new java.util.ArrayList<Component>();
		for (Component child : c.getComponents()) {
			found.add(child);
			if (child instanceof java.awt.Container) {
				found.addAll(all((java.awt.Container) child));
			}
		}
		return found;
	}

	/**
	 * The result tab is found by its title. Its component is a scroll pane whose view is the
	 * result list.
	 */
	static JList<?> results(ModelValidator v, String name) {
		for (int i = 0; i < v.getResultTabs().getTabCount(); i++) {
			if (name.equals(v.getResultTabs().getTitleAt(i))) {
				return (JList<?>) ((JScrollPane) v.getResultTabs().getComponentAt(i)).getViewport().getView();
			}
		}
		throw new AssertionError(name);
	}
}

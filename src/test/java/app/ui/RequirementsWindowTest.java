/*
 * Runs the Team menu's requirement commands end to end against a local TeamServerStub, which is
 * started once for the class and whose URL is passed through a system property. The test launches
 * the application, waits up to ten seconds for its window, and builds and saves a project with two
 * requirements and a diagram. It then runs each command through run, which clicks the menu item on
 * the event thread while the test thread answers any dialog that opens. Messages from option panes
 * are collected in messages so that later steps can check what was reported.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Team menu's A3 requirements items run against the team server stand-in: import, update and
 * take back requirements, link a diagram as an artifact and add a reference to it.
 */
class RequirementsWindowTest {
	static TeamServerStub server;
	final List<String> messages = new ArrayList<String>();

	@BeforeAll
	static void startServer() throws Exception {
		// Port 0 is passed, and the port actually bound is read back through getPort to build the
		// URL.
		server = new TeamServerStub(0);
		server.start();
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
	}

	@AfterAll
	static void stopServer() {
		server.stop();
	}

	@Test
	void requirementJobsRunAgainstTheServer(@TempDir Path dir) throws Exception {
		ProjectImporter.main(new String[0]);
		Workbench workbench = AppContext.getInstance().getWorkbench();
		// Polls every 100 ms, at most 100 times, until the workbench has a window that is showing.
		for (int i = 0; i < 100 && (workbench.getWindow() == null || !workbench.getWindow().isShowing()); i++) {
			Thread.sleep(100);
		}
		ModelContext2 project = workbench.getProjectContext();
		ModelElement login = project.getDiagramContext().createElement("Requirement");
		login.setName("Login");
		DocumentationUtil.setPlainDocumentation(login, "Users log in with a password.");
		project.getDiagramContext().createElement("Requirement").setName("Logout");
		EditorTool diagram = new EditorTool("RD1", "RequirementDiagram");
		diagram.setName("Access");
		diagram.addShape(new DiagramShape("S1", login));
		project.addDiagram(diagram);
		File file = dir.resolve("req.vpp").toFile();
		assertTrue(project.save(file, null));
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(diagram));

		run("Import Requirements");
		assertEquals(List.of("Login", "Logout"), server.getRequirements().getRequirementNames());
		File mappings = new File(file.getPath() + ".resources", "a3/requirementMappings.xml");
		// The number of split parts minus one is the number of mapping entries, one for each of
		// the two requirements.
		assertEquals(2, Files.readString(mappings.toPath()).split("<RequirementMapping ").length - 1);
		assertTrue(ApplicationContext.getInstance().getIntegration().hasRequirement(login.getId()));

		login.setName("Sign in");
		run("Update Requirements");
		assertEquals(List.of("Sign in", "Logout"), server.getRequirements().getRequirementNames());
		assertTrue(messages.contains("No difference found."), "the unchanged requirement is reported");

		// This local rename is expected to be overwritten by the server's "Sign in".
		login.setName("Changed here");
		run("Take Changes from Server");
		assertEquals("Sign in", login.getName());

		run("Link Diagram as Artifact");
		assertEquals("The diagram is linked to the A\u00B3 server.", messages.get(messages.size() - 1));
		assertTrue(ApplicationContext.getInstance().getIntegration().isArtifactMapped(diagram));

		run("Add A\u00B3 Reference to Diagram...");
		assertEquals(1, ((List<?>) diagram.getProperty("a3References")).size());
	}

	/** Clicks the Team menu's item and answers the dialogs it opens until it is done. */
	private void run(String name) throws Exception {
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		AtomicBoolean done = new AtomicBoolean();
		// This uses invokeLater instead of invokeAndWait because the click may open modal dialogs,
		// and the test thread must stay free to answer them. done is set in the finally block even
		// if the click throws.
		SwingUtilities.invokeLater(() -> {
			try {
				for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
					for (Component c : frame.getJMenuBar().getMenu(i).getMenuComponents()) {
						if (c instanceof JMenu && "A\u00B3 Requirements".equals(((JMenu) c).getText())) {
							for (Component item : ((JMenu) c).getMenuComponents()) {
								if (item instanceof JMenuItem && name.equals(((JMenuItem) item).getText())) {
									((JMenuItem) item).doClick(0);
								}
							}
						}
					}
				}
			} finally {
				done.set(true);
			}
		});
		// Up to 600 passes of 100 ms, about one minute, answering every showing dialog on each
		// pass.
		for (int i = 0; i < 600 && !done.get(); i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					answer((JDialog) w);
				}
			}
		}
		assertTrue(done.get(), name + " finished");
	}

	/**
	 * Option panes have their message recorded and are closed. Other dialogs with an OK button get
	 * the login fields and the first resource filled in before OK is pressed. Dialogs without an
	 * OK button are left alone.
	 */
	private void answer(JDialog dialog) throws Exception {
		JOptionPane pane = find(dialog, JOptionPane.class, null);
		if (pane != null) {
			messages.add(String.valueOf(pane.getMessage()));
			// Setting the pane's value closes its dialog, just as pressing one of its buttons
			// would.
			SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.CLOSED_OPTION));
			return;
		}
		JButton ok = find(dialog, JButton.class, "OK");
		if (ok == null) {
			return;
		}
		SwingUtilities.invokeAndWait(() -> {
			JTextField user = find(dialog, JTextField.class, "user");
			if (user != null) {
				user.setText("ann");
				find(dialog, JTextField.class, "password").setText("secret");
			}
			JList<?> resources = find(dialog, JList.class, "resources");
			if (resources != null) {
				resources.setSelectedIndex(0);
			}
			ok.doClick(0);
		});
	}

	/**
	 * Depth-first search by type, and also by component name when name is non-null; returns the
	 * first match or null.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, String name) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (name == null || name.equals(child.getName()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type, name);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}
}

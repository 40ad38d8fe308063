/*
 * Checks the simulation control panel on a business process diagram of four nodes: a start event
 * and three tasks joined left to right by sequence flows. The configuration directory is pointed
 * at a temp folder holding an edition file, the main window is opened with the diagram, and the
 * Simulation... item in the Tools menu's first submenu is clicked. The panel's runner is then
 * watched: Run starts at the start event, Step while running pauses and advances one node, and
 * Resume runs on until the simulation is finished. All UI access goes through on, and waitFor
 * polls a condition there.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * In the Enterprise edition, Tools > Modeling > Simulation... on an open business process diagram
 * opens its control panel: Run moves the tokens along the sequence flows, Step while running
 * pauses and then steps once, Resume runs on to the end.
 */
class SimulationWindowTest {

	/**
	 * Runs the step on the event thread and waits for it. Anything thrown inside, assertion
	 * failures included, reaches the test wrapped in an InvocationTargetException.
	 */
	static void on(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	static JButton button(Component root, String text) {
		if (root instanceof JButton && text.equals(((JButton) root).getText())) {
			return (JButton) root;
		}
		if (root instanceof java.awt.Container) {
			for (Component c : ((java.awt.Container) root).getComponents()) {
				JButton b = button(c, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/**
	 * Evaluates the condition on the event thread every 100 ms for up to ten seconds; if it never
	 * holds, the panel's status text becomes the failure message.
	 */
	static void waitFor(SimulationPanel panel, java.util.function.BooleanSupplier done) throws Exception {
		boolean[] ok = new boolean[1];
		for (int i = 0; i < 100 && !ok[0]; i++) {
			Thread.sleep(100);
			on(() -> ok[0] = done.getAsBoolean());
		}
		assertTrue(ok[0], panel.status.getText());
	}

	@Test
	@Timeout(60)
	void runsPausesStepsAndResumesTheOpenDiagram(@TempDir Path dir) throws Exception {
		// the user's edition file names the Enterprise edition, which holds the simulation
		Files.write(dir.resolve("product_edition.properties"), "VPedition=Enterprise\n".getBytes());
		System.setProperty("app.config.dir", dir.toString());
		ModelContext2 project = new ModelContext2();
		ModelContext3 m = project.getDiagramContext();
		EditorTool diagram = EditorTool.create(m.newId(), "BusinessProcessDiagram");
		diagram.setName("Order");
		NodeObject[] nodes = new NodeObject[4];
		String[] names = { "Start", "Check order", "Ship", "End" };
		for (int i = 0; i < nodes.length; i++) {
			// Node 0 is the start event and the others are tasks. Each node is 100 wide and the
			// nodes are 120 apart, so x runs 20, 140, 260, 380 without overlap.
			nodes[i] = new NodeObject(m.newId(), m.createNamedElement(i == 0 ? "BPStartEvent" : "BPTask", names[i]));
			nodes[i].setLocation(new java.awt.Point(20 + 120 * i, 20));
			nodes[i].setSize(new java.awt.Dimension(100, 40));
			diagram.addShape(nodes[i]);
		}
		// Adds three flows, 0→1, 1→2 and 2→3; the bound i + 1 < length stops before the last node.
		for (int i = 0; i + 1 < nodes.length; i++) {
			diagram.addShape(new Connector(m.newId(), m.createElement("BPSequenceFlow"), nodes[i], nodes[i + 1]));
		}
		project.addDiagram(diagram);

		JMenuItem[] item = new JMenuItem[1];
		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			JFrame frame = Launcher.createWindow();
			AppContext.getInstance().getWorkbench().setWindow(frame);
			frame.setVisible(true);
			DiagramManager.getInstance().openDiagram(diagram);
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				if ("Tools".equals(frame.getJMenuBar().getMenu(i).getText())) {
					// The Tools menu's first component is cast to the submenu searched for
					// Simulation....
					JMenu modeling = (JMenu) frame.getJMenuBar().getMenu(i).getMenuComponent(0);
					for (Component c : modeling.getMenuComponents()) {
						if (c instanceof JMenuItem && "Simulation...".equals(((JMenuItem) c).getText())) {
							item[0] = (JMenuItem) c;
						}
					}
				}
			}
			item[0].doClick(0);
		});
		SimulationPanel[] panel = new SimulationPanel[1];
		on(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane() instanceof SimulationPanel) {
					panel[0] = (SimulationPanel) ((JDialog) w).getContentPane();
				}
			}
			assertNotNull(panel[0]);
			button(panel[0], "Run").doClick();
			// Right after Run, the token sits on the start event, which is selected in the active
			// diagram, and Run is disabled.
			assertEquals(List.of(nodes[0]), List.of(panel[0].runner.getCurrent()));
			assertTrue(DiagramManager.getInstance().getActiveDiagram().getSelection().contains(nodes[0]));
			assertFalse(button(panel[0], "Run").isEnabled());
		});
		waitFor(panel[0], () -> panel[0].runner.getStepCount() >= 1);
		int[] before = new int[1];
		on(() -> {
			// The step count is read just before Step so that the one extra step can be checked.
			// For example, a count of 1 means the token should then sit on nodes[2], "Ship".
			before[0] = panel[0].runner.getStepCount();
			button(panel[0], "Step").doClick();
		});
		waitFor(panel[0], () -> panel[0].runner.isPaused());
		on(() -> {
			assertFalse(panel[0].runner.isRunning());
			assertEquals(before[0] + 1, panel[0].runner.getStepCount(), "paused, then stepped once");
			assertSame(nodes[before[0] + 1], panel[0].runner.getCurrent()[0]);
			assertTrue(button(panel[0], "Resume").isEnabled());
			button(panel[0], "Resume").doClick();
		});
		waitFor(panel[0], () -> panel[0].runner.isFinished());
		on(() -> assertEquals("Finished", panel[0].status.getText()));
	}
}

/*
 * Exercises the chart codes dialog from the Model menu of a window made by Launcher, on a CRUD
 * chart set up by ChartDiagramInitializer plus one extra project code, Archive. Each dialog is
 * opened with invokeLater and then found by polling the windows, because a modal dialog would
 * block an invokeAndWait; chooseFile does the same for the export and import file choosers. The
 * type's codes are checked in order as one string of their letters.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Model > Chart Codes edits the codes of the active chart diagram's type: add from the project's
 * codes, remove, export the code types to XML and import them back.
 */
class ChartCodesWindowTest {

	/**
	 * Checks every 100 ms for up to ten seconds for a shown DialogWindow holding a component of
	 * the class; fail throws, so its return value is never used.
	 */
	private static DialogWindow waitForDialog(Class<?> holding) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing() && find((Container) w, holding) != null) {
					return (DialogWindow) w;
				}
			}
		}
		return fail("no dialog");
	}

	@Test
	void addsRemovesExportsAndImportsCodesOfTheChartType(@TempDir Path dir) throws Exception {
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ChartDiagram chart = (ChartDiagram) DiagramManager.getInstance().createDiagram("ChartDiagram", "CRUD", false, false);
		new ChartDiagramInitializer().initialize(chart, project);
		CodeElement archive = (CodeElement) project.getDiagramContext().createNamedElement("ChartCode", "Archive");
		archive.setCode("A");
		archive.setColor(0xff0000);
		ChartType type = ((ChartModel) project.getDiagramContext().getElementById(chart.getModelId())).getRelationshipTypes();
		CodeElement read = type.getCodes().get(1);
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(chart));

		SwingUtilities.invokeLater(() -> {
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				JMenu menu = frame.getJMenuBar().getMenu(i);
				if ("Model".equals(menu.getText())) {
					for (Component item : menu.getMenuComponents()) {
						if ("Chart Codes...".equals(((JMenuItem) item).getText())) {
							((JMenuItem) item).doClick(0);
						}
					}
				}
			}
		});
		DialogWindow dialog = waitForDialog(CodeListPanel.class);
		CodeListPanel panel = find(dialog, CodeListPanel.class);
		// The initialized type starts with four codes, one row each.
		assertEquals(4, panel.getItems().length);

		// Add: the chooser offers the project's codes the type lacks
		SwingUtilities.invokeLater(() -> panel.getAddButton().doClick(0));
		DialogWindow chooser = waitForDialog(JList.class);
		SwingUtilities.invokeAndWait(() -> {
			JList<?> list = find(chooser, JList.class);
			// Archive is the only project code the type lacks, so the chooser lists just it.
			assertEquals(1, list.getModel().getSize());
			list.setSelectedIndex(0);
			chooser.getRootPane().getDefaultButton().doClick(0);
		});
		// An empty invokeAndWait lets events queued by the chooser's OK run before the checks.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(type.getCodes().contains(archive));
		// The added row comes fifth, at index 4, coloured with Archive's color.
		ListItem added = panel.getItems()[4];
		assertEquals(new java.awt.Color(0xff0000), added.getBackground());

		// Export, remove Read, import: the export brings R back
		File file = dir.resolve("codes.xml").toFile();
		chooseFile(dialog, "Export...", file);
		assertTrue(file.length() > 0);
		// Row 1 is Read, the type's code at index 1.
		SwingUtilities.invokeAndWait(() -> panel.getItems()[1].getRemoveButton().doClick(0));
		assertFalse(type.getCodes().contains(read));
		assertEquals(4, panel.getItems().length);
		assertTrue(project.getProject().isModified());
		chooseFile(dialog, "Import...", file);
		// After removing R the codes are C, U, D, A; the import appends R without duplicating the
		// rest, giving CUDAR and five rows.
		assertEquals("CUDAR", codeString(type));
		assertEquals(5, panel.getItems().length);
		SwingUtilities.invokeAndWait(() -> dialog.close(0));
	}

	private static String codeString(ChartType type) {
		StringBuilder s = new StringBuilder();
		for (CodeElement c : type.getCodes()) {
			s.append(c.getCode());
		}
		return s.toString();
	}

	/** Clicks the dialog's button and picks the file in the file chooser it opens. */
	private static void chooseFile(DialogWindow dialog, String button, File file) throws Exception {
		SwingUtilities.invokeLater(() -> {
			for (JButton b : all(dialog, JButton.class)) {
				if (button.equals(b.getText())) {
					b.doClick(0);
				}
			}
		});
		JFileChooser chooser = null;
		// The file chooser sits in a plain JDialog, not a DialogWindow, which tells it apart from
		// the codes dialog.
		for (int i = 0; i < 100 && chooser == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && !(w instanceof DialogWindow)) {
					chooser = find((Container) w, JFileChooser.class);
				}
			}
		}
		JFileChooser fc = chooser;
		SwingUtilities.invokeAndWait(() -> {
			fc.setSelectedFile(file);
			fc.approveSelection();
		});
		// Waits up to five seconds for the chooser to close, then flushes the event queue so work
		// queued after the choice is done before the test checks it.
		for (int i = 0; i < 50 && fc.isShowing(); i++) {
			Thread.sleep(100);
		}
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Collects every component of the type in the tree, depth first, so the button lookup can
	 * match one by its text.
	 */
	private static <T> java.util.List<T> all(Container c, Class<T> type) {
		java.util.List<T> found = new java.util.ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}
}

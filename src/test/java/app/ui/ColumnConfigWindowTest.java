/*
 * Exercises the column configuration dialog of a grid diagram through its menu item, tree, list
 * and buttons, and checks the grid's JTable after each step. The test is skipped unless the grid
 * feature flag is on. It builds two use cases with a status property on a grid diagram, opens a
 * window and the diagram, then opens the dialog twice through openDialog. The first pass checks
 * two columns, reorders them on the Sort tab and confirms with OK; the second pass unchecks one
 * column and uses Reset and Cancel. A final undo brings the grid back to no columns.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Diagrams > Configure Columns... on an open grid diagram: the Show tab checks columns, the Sort
 * tab orders them, OK shows them in the grid (undoable), Reset drops unsaved checks.
 */
class ColumnConfigWindowTest {

	/**
	 * Runs a step on the event dispatch thread and blocks until it ends; an exception thrown there
	 * reaches the caller wrapped in an InvocationTargetException.
	 */
	static void on(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	static DialogWindow openDialog(JFrame frame) throws Exception {
		on(() -> {
			// Takes Diagrams to be the second menu of the menu bar; index 1 is used without
			// checking its text.
			JMenu diagrams = frame.getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			JMenuItem item = null;
			for (Component c : diagrams.getMenuComponents()) {
				if (c instanceof JMenuItem && "Configure Columns...".equals(((JMenuItem) c).getText())) {
					item = (JMenuItem) c;
				}
			}
			diagrams.setSelected(false);
			// Posted for later so the dialog's show runs outside this invokeAndWait and the poll
			// below can proceed; if no item matched, item is null and evaluating the method
			// reference throws NullPointerException here.
			SwingUtilities.invokeLater(item::doClick);
		});
		// Polls up to 100 times at 100 ms, about ten seconds, returning the first showing
		// DialogWindow found.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing()) {
					return (DialogWindow) w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog shown");
	}

	/** Clicks the check box of the Show tab's column. */
	static void click(JTree tree, String column) {
		// Matches the row by the string form of its tree node, then presses 5 pixels in from the
		// row's left edge and halfway down; only a press is sent, with no release or click.
		for (int i = 0; i < tree.getRowCount(); i++) {
			if (column.equals(String.valueOf(tree.getPathForRow(i).getLastPathComponent()))) {
				Rectangle r = tree.getRowBounds(i);
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, r.x + 5, r.y + r.height / 2, 1, false));
				return;
			}
		}
		fail("no column " + column);
	}

	static boolean checked(JTree tree, String column) {
		for (int i = 0; i < tree.getRowCount(); i++) {
			// Reads the state from the ColumnConfig user object, so it reflects the dialog's model
			// rather than what is painted; rows whose object is not a ColumnConfig are passed
			// over.
			Object node = ((javax.swing.tree.DefaultMutableTreeNode) tree.getPathForRow(i).getLastPathComponent()).getUserObject();
			if (node instanceof ColumnConfig && column.equals(node.toString())) {
				return ((ColumnConfig) node).isSelected();
			}
		}
		throw new AssertionError("no column " + column);
	}

	@Test
	@Timeout(60)
	void choosesAndOrdersTheGridsColumns() throws Exception {
		assumeTrue(FeatureFlags.gridDiagramEnabled, "grid diagrams are not in this edition");
		ModelContext2 project = new ModelContext2();
		ModelContext3 models = project.getDiagramContext();
		ModelElement login = models.createNamedElement("UseCase", "Login");
		login.setModelProperty("status", "Open");
		ModelElement logout = models.createNamedElement("UseCase", "Logout");
		logout.setModelProperty("status", "Done");
		GridDiagram grid = (GridDiagram) EditorTool.create(models.newId(), "GridDiagram");
		grid.setName("Use cases");
		grid.addShape(DiagramShape.create(models.newId(), login));
		grid.addShape(DiagramShape.create(models.newId(), logout));
		project.addDiagram(grid);

		JFrame[] frame = new JFrame[1];
		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			frame[0] = Launcher.createWindow();
			frame[0].setVisible(true);
			DiagramManager.getInstance().openDiagram(grid);
		});
		JTable table = ComponentSearch.find(grid.getPanel(), JTable.class);
		// A new grid shows no columns until some are chosen.
		assertEquals(0, table.getColumnCount());

		DialogWindow dialog = openDialog(frame[0]);
		on(() -> {
			JTree tree = ComponentSearch.find(dialog, JTree.class);
			click(tree, "status");
			click(tree, "name");
			JTabbedPane tabs = ComponentSearch.find(dialog, JTabbedPane.class);
			tabs.setSelectedIndex(1);
			JList<?> order = ComponentSearch.find(dialog, JList.class);
			// The sort order follows the order the boxes were checked: status first, then name.
			assertEquals("[status, name]", String.valueOf(((ColumnConfigPanel) ComponentSearch.find(dialog, ColumnConfigPanel.class)).sortModel.getOrder()));
			// Selecting index 1, name, and moving it up makes name the first column, which the
			// grid checks below expect at column 0.
			order.setSelectedIndex(1);
			ComponentSearch.find(dialog, JButton.class, "Move Up").doClick();
			ComponentSearch.find(dialog, JButton.class, "OK").doClick();
		});
		on(() -> {
			assertEquals(2, table.getColumnCount());
			assertEquals("name", table.getColumnName(0));
			assertEquals("status", table.getColumnName(1));
			// Rows follow the order the shapes were added, Login then Logout, so cell (1, 1) is
			// Logout's status.
			assertEquals("Login", table.getValueAt(0, 0));
			assertEquals("Done", table.getValueAt(1, 1));
		});

		// Reset drops the unsaved clearing of a shown column.
		DialogWindow again = openDialog(frame[0]);
		on(() -> {
			JTree tree = ComponentSearch.find(again, JTree.class);
			assertTrue(checked(tree, "status"));
			click(tree, "status");
			assertFalse(checked(tree, "status"));
			ComponentSearch.find(again, JButton.class, "Reset").doClick();
			assertTrue(checked(ComponentSearch.find(again, JTree.class), "status"));
			ComponentSearch.find(again, JButton.class, "Cancel").doClick();
		});

		on(() -> {
			// One undo takes the grid back to no columns by undoing the first dialog's OK.
			project.getUndoManager().undo();
			assertEquals(0, table.getColumnCount());
			frame[0].dispose();
		});
	}
}

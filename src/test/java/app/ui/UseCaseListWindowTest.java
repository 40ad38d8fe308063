package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Modeling > Use Case List opens the use case list of the open project: the rank, status and
 * priority views, Show Completed, cell edits with undo, the primary actors cell, Up, the model
 * root scope and the details.
 */
class UseCaseListWindowTest {
	ModelContext2 project = new ModelContext2();
	JFrame frame;

	@AfterEach
	void close() throws Exception {
		if (frame != null) {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	/**
	 * Creates a named use case in the project with the given rank and status codes.
	 */
	private Document useCase(String name, int rank, int status) {
		Document d = (Document) project.getDiagramContext().createNamedElement("UseCase", name);
		d.setRank(rank);
		d.setStatus(status);
		return d;
	}

	/**
	 * Row labels in table order as text, header rows included.
	 */
	private static List<String> rows(UseCaseTableModel model) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < model.getRowCount(); i++) {
			rows.add(model.getRow(i).toString());
		}
		return rows;
	}

	@Test
	void listsEditsAndScopesUseCases() throws Exception {
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement sales = project.getDiagramContext().createNamedElement("Model", "Sales");
		Document login = useCase("Login", 1, 0);
		Document pay = useCase("Pay", 3, 6);
		Document browse = useCase("Browse", 0, 2);
		// a use case not yet named sorts as an empty name
		useCase(null, 0, 2);
		sales.addChild(login);
		// View mode 0 with Show Completed off gives the rank view the first assertion expects,
		// with completed use cases hidden.
		AppContext.getInstance().getOptions().setViewMode((char) 0);
		TaskListPanel.setShowCompleted(false);

		// Tools > Modeling > Use Case List
		SwingUtilities.invokeAndWait(() -> {
			// The Modeling submenu is the first entry of the fourth menu. Its Use Case List item
			// is matched by its action, not by its text.
			javax.swing.JMenu modeling = (javax.swing.JMenu) Launcher.createWindow().getJMenuBar().getMenu(3).getMenuComponent(0);
			for (Component item : modeling.getMenuComponents()) {
				if (item instanceof javax.swing.JMenuItem && ((javax.swing.JMenuItem) item).getAction() instanceof UseCaseListAction) {
					assertTrue(((javax.swing.JMenuItem) item).getAction().isEnabled());
					((javax.swing.JMenuItem) item).doClick(0);
				}
			}
		});
		// The list opens in its own frame, which is found among the showing frames by its title.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "Use Case List".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame);
		TaskListPanel panel = find(frame.getContentPane(), TaskListPanel.class, null);
		UseCaseTableModel model = panel.getModel();

		// by rank: headers for the empty ranks, the completed Pay hidden
		assertEquals(List.of("Login", "<Medium Ranking>", "<Low Ranking>", "Unnamed", "Browse"), rows(model));

		// by status, then with the completed ones
		SwingUtilities.invokeAndWait(() -> find(panel, JToggleButton.class, "Status").doClick());
		assertSame(ColumnMode.defaultMode, model.getColumnMode());
		// Pay, status 6, stays hidden here until Show Completed is checked.
		assertEquals(List.of("Identify", "Login", "Discuss", "Elaborate", "Unnamed", "Browse", "Design", "Consent", "Develop"), rows(model));
		SwingUtilities.invokeAndWait(() -> find(panel, JCheckBox.class, "Show Completed").doClick());
		assertTrue(rows(model).containsAll(List.of("Complete", "Pay")));

		// edit a name and undo it
		SwingUtilities.invokeAndWait(() -> {
			// Rows are looked up by use case because header rows shift the indexes.
			int row = model.indexOfUseCase(browse);
			model.setValueAt("Browse Catalog", row, UseCaseTaskSorter.NAME_COLUMN);
		});
		assertEquals("Browse Catalog", browse.getName());
		SwingUtilities.invokeAndWait(() -> project.getUndoManager().undo());
		assertEquals("Browse", browse.getName());

		// the primary actors cell: "..." checks an actor in its menu; the cell opens again listing it
		project.getDiagramContext().createNamedElement("Actor", "Clerk");
		SwingUtilities.invokeAndWait(() -> {
			panel.table.editCellAt(model.indexOfUseCase(login), UseCaseTaskSorter.PRIMARY_ACTORS_COLUMN);
			find((java.awt.Container) panel.table.getEditorComponent(), AbstractButton.class, "...").doClick();
		});
		// The chooser opens in a window of its own, so every showing window is searched, and the
		// first match is kept.
		ElementChooserPopup menu = null;
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			menu = menu != null || !w.isShowing() ? menu : find(w, ElementChooserPopup.class);
		}
		// The lambdas below need an effectively final copy.
		ElementChooserPopup shown = menu;
		SwingUtilities.invokeAndWait(() -> {
			find(shown, JCheckBox.class, "Clerk").doClick();
			find(shown, AbstractButton.class, "OK").doClick();
		});
		SwingUtilities.invokeAndWait(() -> panel.table.editCellAt(model.indexOfUseCase(login), UseCaseTaskSorter.PRIMARY_ACTORS_COLUMN));
		assertEquals("Clerk", find((java.awt.Container) panel.table.getEditorComponent(), ListItem.class).getText());

		// by priority: Up puts a use case into the priority list, completing it takes it out again
		SwingUtilities.invokeAndWait(() -> find(panel, JToggleButton.class, "Priority").doClick());
		assertSame(ColumnMode.taskPoolMode, model.getColumnMode());
		assertTrue(rows(model).contains("Pending"));
		SwingUtilities.invokeAndWait(() -> {
			panel.selectItem(login);
			// Up, called here with a null event, puts the selected use case into the priority list
			// as its first row.
			new UpClickListener(panel).actionPerformed(null);
		});
		PriorityList priorities = TaskUtil.getTaskList(project.getDiagramContext(), false).getPriorityList(false);
		assertTrue(priorities.contains(login));
		assertEquals("Login", rows(model).get(0));
		// Status 6 completes the use case, which takes it out of the priority list.
		SwingUtilities.invokeAndWait(() -> model.setValueAt(6, model.indexOfUseCase(login), TaskPoolColumnMode.STATUS_COLUMN));
		assertFalse(priorities.contains(login));
		// undoing it puts it back in the list, and the table reloads to show it
		SwingUtilities.invokeAndWait(() -> project.getUndoManager().undo());
		assertTrue(priorities.contains(login));
		assertEquals("Login", rows(model).get(0));

		// scoped to a model root, then to the whole project again
		SwingUtilities.invokeAndWait(() -> panel.addTarget(sales, sales.getId()));
		// Only Login is a child of Sales.
		assertEquals(1, model.getUseCases().length);
		SwingUtilities.invokeAndWait(panel::clearTarget);
		// All four use cases count again, the unnamed one included.
		assertEquals(4, model.getUseCases().length);

		// right-click > Visualize... shows the use case in a new diagram, which Show View... finds
		SwingUtilities.invokeAndWait(() -> {
			panel.selectItem(browse);
			java.awt.Rectangle cell = panel.table.getCellRect(model.indexOfUseCase(browse), 1, true);
			// A right-button press with the popup-trigger flag set on Browse's cell in column 1
			// opens the row popup.
			panel.table.dispatchEvent(new java.awt.event.MouseEvent(panel.table, java.awt.event.MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, cell.x + 2, cell.y + 2, 1, true, java.awt.event.MouseEvent.BUTTON3));
		});
		// The popup may sit in the frame's layered pane or in a window of its own, so both places
		// are searched.
		javax.swing.JMenuItem visualize = find(frame.getLayeredPane(), javax.swing.JMenuItem.class, "Visualize...");
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (visualize == null && w.isShowing()) {
				visualize = find(w, javax.swing.JMenuItem.class, "Visualize...");
			}
		}
		assertNotNull(visualize);
		int diagrams = project.getDiagrams().length;
		javax.swing.JMenuItem item = visualize;
		SwingUtilities.invokeAndWait(() -> item.doClick(0));
		// Visualize appends exactly one diagram, and its first element shows Browse.
		assertEquals(diagrams + 1, project.getDiagrams().length);
		assertSame(browse, project.getDiagrams()[diagrams].getElements()[0].getModel());

		// the detail pane follows the selection
		SwingUtilities.invokeAndWait(() -> panel.selectItem(pay));
		assertSame(pay, panel.detailView.host.getSelection());
		assertTrue(find(panel.detailView.asComponent(), javax.swing.JLabel.class, null) != null);
	}
}

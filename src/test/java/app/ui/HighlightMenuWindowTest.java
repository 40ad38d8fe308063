/*
 * Uses OpenProgramTest's running program, project and workbench. It puts a database view on a new
 * ER diagram, opens the View Editor from the diagram popup and drops a table far down the canvas.
 * It then clicks the menu item and waits for the message dialog. While the dialog shows it checks
 * the scroll position and overlay, then presses OK and checks that the view is back as before.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Diagrams > Highlight Selected Table on a View Editor tab: the table is scrolled to and the rest
 * dimmed while the message shows; closing it brings back the former scroll position.
 */
class HighlightMenuWindowTest extends OpenProgramTest {

	@Test
	void highlightsTheSelectedTableUntilTheMessageCloses() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbTable customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		DbView view = (DbView) model.createElement("DBView");
		view.setName("customer_view");
		DiagramCanvas[] canvas = new DiagramCanvas[1];
		JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(() -> {
			showOnNewDiagram("ERDiagram", "ER", view);
			ViewEditorTabWindowTest.click(DiagramPopupMenu.create(DiagramManager.getInstance().getActiveDiagram(), new Point(20, 20)),
					"Open View Editor");
			canvas[0] = ((ViewEditorController) DiagramManager.getInstance().getActiveDiagram()).getDiagramWindow().getView();
			((ViewEditorCanvas) canvas[0]).dropElements(new ModelElement[] {customers}, new Point(10, 1200));
			canvas[0].revalidate();
		});
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(1, canvas[0].getSelection().getSelectedItems().size());
			// Starting at the top means a scroll value above zero later can only come from the
			// highlight.
			canvas[0].getVerticalScroll().setValue(0);
			JMenu diagrams = ((JFrame) workbench.getWindow()).getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			item[0] = (JMenuItem) ViewEditorTabWindowTest.find(diagrams, "Highlight Selected Table");
			diagrams.setSelected(false);
			// invokeLater, since the click opens a modal message that would block this
			// event-thread task until closed.
			SwingUtilities.invokeLater(item[0]::doClick);
		});
		JDialog message = null;
		// Polls for up to five seconds; if several dialogs show, the last one listed is taken.
		for (int i = 0; i < 50 && message == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					message = (JDialog) w;
				}
			}
		}
		assertNotNull(message);
		// Read before the message closes, to check afterwards that the same table stays selected.
		Object table = canvas[0].getSelection().getSelectedItems().get(0);
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(canvas[0].getVerticalScroll().getValue() > 0, "not scrolled to the table");
			// While the message shows, the overlay is the canvas's first child and is visible.
			assertTrue(canvas[0].getComponentCount() > 0 && canvas[0].getComponent(0) instanceof OverlayComponent);
			assertTrue(canvas[0].getComponent(0).isVisible());
		});
		JDialog shown = message;
		SwingUtilities.invokeAndWait(() -> ViewEditorTabWindowTest.click(shown, "OK"));
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(0, canvas[0].getHorizontalScroll().getValue());
			assertEquals(0, canvas[0].getVerticalScroll().getValue());
			// After OK both scroll values are back to zero and the overlay is removed from the
			// canvas.
			assertEquals(0, canvas[0].getComponentCount());
			assertTrue(canvas[0].getSelection().isSelected(table));
		});
		// Closes the program window opened by the base class.
		SwingUtilities.invokeAndWait(() -> ((Window) workbench.getWindow()).dispose());
	}
}

/*
 * Drives the database view editor opened from an ER diagram and checks its canvas. The checks
 * cover the rows of a table figure, the join popup, selection by mouse presses, painting, and
 * event forwarding to the view's diagram. Each test calls openEditor, which restarts the program
 * with a new project. It builds a customers table, an orders table with a foreign key to customers
 * and an empty view. It then opens the View Editor and adds both tables through the add button's
 * popup. The AfterEach disposes the program window, which is why each openEditor starts the
 * program again. Mouse input is sent by dispatching MouseEvents directly on the canvas.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The view editor's table figures list the entity table's columns, marked when the view selects them; a
 * right click on a join opens its popup, which changes the join's type and operator; clicks select tables
 * through the canvas's selection tool, joins are painted with their leaders, and the view's changes
 * are forwarded to its editor diagram.
 */
class DbViewFiguresWindowTest extends OpenProgramTest {

	/**
	 * Popup items are found by component name rather than text, so labels that include a table
	 * name do not matter; a missing name fails the test.
	 */
	private static AbstractButton item(JPopupMenu popup, String name) {
		for (Component c : popup.getComponents()) {
			if (name.equals(c.getName())) {
				return (AbstractButton) c;
			}
		}
		throw new AssertionError("no item " + name);
	}

	/**
	 * Set by openEditor at the start of each test and read by the test methods afterwards.
	 */
	private DbTable customers;
	private DbView view;

	/** Opens the view editor of a new view from the ER diagram's popup and adds two joined tables. */
	private ViewEditorContent openEditor() throws Exception {
		// each test closes the program's window: start it again with a new project
		startProgram();
		ModelContext3 model = project.getDiagramContext();
		customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		customers.createColumn("id").setPrimaryKey(true);
		customers.createColumn("name");
		DbTable orders = (DbTable) model.createElement("DBTable");
		orders.setName("orders");
		DbRelationship.createForeignKey(model, customers, orders.createColumn("customer_id"));
		view = (DbView) model.createElement("DBView");
		view.setName("customer_orders");
		return openViewEditor(view);
	}

	/** Opens the view's View Editor from its shape's popup on a new ER diagram and adds the customers and orders tables. */
	static ViewEditorContent openViewEditor(DbView view) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Shows the view on a new ER diagram, builds the diagram's popup at (20, 20), where
			// the view's shape is expected, and clicks Open View Editor.
			showOnNewDiagram("ERDiagram", "ER", view);
			ViewEditorTabWindowTest.click(DiagramPopupMenu.create(DiagramManager.getInstance().getActiveDiagram(),
					new Point(20, 20)), "Open View Editor");
		});
		// The editor is read as the diagram pane's selected tab right after the invokeAndWait
		// above returns.
		ViewEditorController controller = (ViewEditorController) DiagramManager.getInstance().getPane().getSelectedComponent();
		ViewEditorContent content = controller.getTab().getViewPanel();
		for (String table : new String[] {"customers", "orders"}) {
			// Each table takes two event-thread steps: the add button opens a popup, and the next
			// step clicks the table's entry in it, so the tables are added in the order customers,
			// then orders.
			SwingUtilities.invokeAndWait(() -> content.addButton.doClick());
			SwingUtilities.invokeAndWait(() -> ViewEditorTabWindowTest.click(ViewEditorTabWindowTest.openPopup(), table));
		}
		return content;
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> ((java.awt.Window) workbench.getWindow()).dispose());
	}

	@Test
	void tableFigureRowsFollowTheTableAndTheView() throws Exception {
		ViewEditorContent content = openEditor();
		ViewEditorCanvas canvas = ComponentSearch.find(content, ViewEditorCanvas.class);
		ViewTableShape shape = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(0);
		// A figure shows a '*' row first, then one row per table column, each marked [x] when the
		// view selects it.
		assertEquals(java.util.Arrays.asList("[ ] *", "[ ] id", "[ ] name"), shape.getRows());
		ViewTable table = view.getTableList(false).toArray()[0];
		javax.swing.JTable grid = content.getEntityPanel().table;
		// Sets a ColumnValue selecting customers' second child, name, on the grid's last row,
		// which adds that column to the view.
		SwingUtilities.invokeAndWait(() -> grid.setValueAt(new ColumnValue(table, (DbColumn) customers.getChildren()[1], true),
				grid.getRowCount() - 1, 0));
		assertEquals(java.util.Arrays.asList("[ ] *", "[ ] id", "[x] name"), shape.getRows(), "the view selects name");
		// A column added to the table afterwards appears as a new, unselected row at the end.
		customers.createColumn("email");
		assertEquals(java.util.Arrays.asList("[ ] *", "[ ] id", "[x] name", "[ ] email"), shape.getRows());
		// Deleting the view's only column clears the mark on name.
		SwingUtilities.invokeAndWait(() -> ViewColumnModel.deleteViewColumn(view.getColumnList(false).toArray()[0]));
		assertEquals("[ ] name", shape.getRows().get(2));
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> canvas.paint(image.getGraphics()));
		java.awt.Rectangle r = shape.getBounds();
		// Samples the figure's horizontal middle at PAD plus two LINE heights below its top, where
		// the separator under the first row is expected to be grey 0xc0c0c0.
		assertEquals(0xc0c0c0, image.getRGB(r.x + r.width / 2, r.y + ShapePainter.PAD + 2 * ShapePainter.LINE) & 0xffffff,
				"a separator under the first row");
	}

	@Test
	void joinPopupChangesTypeAndExpression() throws Exception {
		ViewEditorContent content = openEditor();
		ViewEditorCanvas canvas = ComponentSearch.find(content, ViewEditorCanvas.class);
		assertTrue(canvas.isShowing());
		JoinConnection connection = (JoinConnection) canvas.getShapesOfType("DBViewJoin").get(0);
		ViewJoin join = connection.getElement().getJoin();
		assertEquals(0, join.getJoinType());

		JPopupMenu popup = rightClick(canvas, connection);
		AbstractButton left = item(popup, "FromJoinType");
		assertEquals("Include customers Records", left.getText());
		assertFalse(left.isSelected());
		SwingUtilities.invokeAndWait(() -> left.doClick());
		assertEquals(1, join.getJoinType(), "including the left table's rows makes a left join");
		SwingUtilities.invokeAndWait(() -> item(popup, "JoinExpressionNotEquals").doClick());
		// The NotEquals item sets the expression to 1; the undos below bring both values back to
		// 0.
		assertEquals(1, join.getExpression());

		// MySQL has no full outer join: declining the question keeps the left join
		SqlNameService.setDatabase(AppContext.getInstance().getWorkbench().getProjectContext(), SqlNameService.MYSQL);
		JPopupMenu again = rightClick(canvas, connection);
		assertTrue(item(again, "FromJoinType").isSelected());
		// Watches from a separate thread for a showing dialog with a No button and clicks it,
		// trying up to 100 times at 50 ms, so the question can be answered while the ToJoinType
		// click below is still running on the event thread.
		Thread answer = new Thread(() -> {
			for (int i = 0; i < 100; i++) {
				for (java.awt.Window w : java.awt.Window.getWindows()) {
					AbstractButton no = w instanceof javax.swing.JDialog && w.isShowing() ? ViewEditorTabWindowTest.find(w, "No") : null;
					if (no != null) {
						SwingUtilities.invokeLater(no::doClick);
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		answer.start();
		SwingUtilities.invokeAndWait(() -> item(again, "ToJoinType").doClick());
		// Joining makes sure the answering thread has finished before the type is read; it stays
		// 1, the left join.
		answer.join();
		assertEquals(1, join.getJoinType());

		// Undo goes through the global UndoManager instance: the first undo reverts the expression
		// change and the second the join type change, newest first.
		UndoManager.getInstance().undo();
		assertEquals(0, join.getExpression());
		UndoManager.getInstance().undo();
		assertEquals(0, join.getJoinType());
		SwingUtilities.invokeAndWait(() -> again.setVisible(false));
	}

	@Test
	void clicksSelectTablesThroughTheSelectionTool() throws Exception {
		ViewEditorCanvas canvas = ComponentSearch.find(openEditor(), ViewEditorCanvas.class);
		ViewTableShape customersShape = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(0);
		ViewTableShape ordersShape = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(1);
		// Presses 1 pixel inside each figure's top-left corner with button 1; a press on the empty
		// area at (1000, 1000) then clears the selection.
		press(canvas, customersShape.getBounds(), 0);
		SelectionTool tool = canvas.getSelectionTool();
		assertTrue(tool.isLeadSelected(canvas.findFigure(customersShape)));
		press(canvas, ordersShape.getBounds(), InputEvent.SHIFT_DOWN_MASK);
		assertFalse(tool.isSelected(canvas.findFigure(customersShape)), "the view editor replaces the selection");
		assertTrue(tool.isLeadSelected(canvas.findFigure(ordersShape)));
		assertTrue(canvas.findNodeFigure(ordersShape).isFocused());
		press(canvas, new Rectangle(1000, 1000, 2, 2), 0);
		assertFalse(tool.isSelected(canvas.findFigure(ordersShape)));
	}

	@Test
	void joinIsPaintedWithLeadersAndViewChangesReachTheDiagram() throws Exception {
		ViewEditorContent content = openEditor();
		ViewEditorCanvas canvas = ComponentSearch.find(content, ViewEditorCanvas.class);
		ViewTableShape ordersShape = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(1);
		// Moves the orders figure to (400, 300), away from customers, so the pixel 10 to the right
		// of customers' side at its vertical centre is not covered by the other figure.
		ordersShape.setBoundsAndNotify(400, 300, ordersShape.getWidth(), ordersShape.getHeight(), true, false);
		Rectangle a = ((ViewTableShape) canvas.getShapesOfType("DBViewTable").get(0)).getBounds();
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 500, java.awt.image.BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> canvas.paint(image.getGraphics()));
		assertNotEquals(0xffffff, image.getRGB(a.x + a.width + 10, (int) a.getCenterY()) & 0xffffff, "the leader off the table's side");

		java.util.List<Object> events = new java.util.ArrayList<Object>();
		// Collects the new value of each event the view's diagram sends; the check below looks
		// among them for an EventInfo named viewColumns.
		view.getDiagram(false).addListener(e -> events.add(e.getNewValue()));
		ViewTable table = view.getTableList(false).toArray()[0];
		javax.swing.JTable grid = content.getEntityPanel().table;
		SwingUtilities.invokeAndWait(() -> grid.setValueAt(new ColumnValue(table, (DbColumn) customers.getChildren()[1], true),
				grid.getRowCount() - 1, 0));
		assertTrue(events.stream().anyMatch(e -> e instanceof EventInfo && "viewColumns".equals(((EventInfo) e).getName())),
				"the view's change is forwarded to its editor diagram");
	}

	/**
	 * The second invokeAndWait has an empty body and returns only after events queued by the press
	 * have run, so the selection is settled before the caller's asserts.
	 */
	private static void press(ViewEditorCanvas canvas, Rectangle r, int modifiers) throws Exception {
		SwingUtilities.invokeAndWait(() -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), modifiers | InputEvent.BUTTON1_DOWN_MASK, r.x + 1, r.y + 1, 1, false, MouseEvent.BUTTON1)));
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	/** Right-clicks the middle of the connector's line and returns the popup that opens. */
	private static JPopupMenu rightClick(ViewEditorCanvas canvas, JoinConnection connection) throws Exception {
		Rectangle a = connection.getFrom().getBounds();
		Rectangle b = connection.getTo().getBounds();
		// Presses at the midpoint of the two figures' centres: centres (100, 50) and (300, 150)
		// give (200, 100). The int cast applies to each sum, and the division by 2 is then integer
		// division.
		Point mid = new Point((int) (a.getCenterX() + b.getCenterX()) / 2, (int) (a.getCenterY() + b.getCenterY()) / 2);
		SwingUtilities.invokeAndWait(() -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, mid.x, mid.y, 1, true, MouseEvent.BUTTON3)));
		MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
		// The popup is taken from the MenuSelectionManager's selected path, whose first element
		// must be the JoinTypeMenu.
		assertTrue(path.length > 0 && path[0] instanceof JoinTypeMenu, "the join's popup is shown");
		return (JPopupMenu) path[0];
	}
}

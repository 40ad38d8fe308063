/*
 * Checks that pressing on a column row of one table in the View Editor, dragging onto a column row
 * of the other table and releasing creates one join between those two columns, and that one undo
 * removes the join again. The test builds two tables and a view in the project's diagram context
 * and opens the editor on the view. It then drives the canvas with synthetic mouse events sent
 * through the mouse helper.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * In the View Editor, a drag from a column row of one table to a column row of another joins the
 * two columns; one undo takes the join back out.
 */
class ViewJoinDragWindowTest extends OpenProgramTest {

	@Test
	void dragFromColumnToColumnMakesAJoin() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbTable customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		DbColumn id = customers.createColumn("id");
		id.setPrimaryKey(true);
		DbTable orders = (DbTable) model.createElement("DBTable");
		orders.setName("orders");
		orders.createColumn("id").setPrimaryKey(true);
		DbColumn customerRef = orders.createColumn("customer_ref");
		DbView view = (DbView) model.createElement("DBView");
		view.setName("customer_orders");
		ViewEditorContent content = DbViewFiguresWindowTest.openViewEditor(view);
		ViewEditorCanvas canvas = ComponentSearch.find(content, ViewEditorCanvas.class);
		assertTrue(canvas.getShapesOfType("DBViewJoin").isEmpty(), "the tables have no relationship to join them by");
		// Shape order matters: the first table shape must show customers and the second orders,
		// because id is looked up in the first figure and customer_ref in the second.
		ViewTableShape from = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(0);
		ViewTableShape to = (ViewTableShape) canvas.getShapesOfType("DBViewTable").get(1);
		Rectangle a = from.getFigure().getColumnBounds(from.getFigure().findColumn(id));
		Rectangle b = to.getFigure().getColumnBounds(to.getFigure().findColumn(customerRef));
		// Kept so the test can show afterwards that the press and drag on a column row drew a join
		// rather than moving the table.
		Point at = from.getBounds().getLocation();

		mouse(canvas, MouseEvent.MOUSE_PRESSED, a);
		mouse(canvas, MouseEvent.MOUSE_DRAGGED, b);
		mouse(canvas, MouseEvent.MOUSE_RELEASED, b);
		assertEquals(1, canvas.getShapesOfType("DBViewJoin").size());
		ViewJoin join = ((JoinConnection) canvas.getShapesOfType("DBViewJoin").get(0)).getElement().getJoin();
		// These are the view's tables in list order, and the join must run from the first to the
		// second.
		ViewTable[] tables = view.getTableList(false).toArray();
		assertSame(tables[0], join.getFromTable());
		assertSame(tables[1], join.getToTable());
		assertSame(id, join.getFromColumn());
		assertSame(customerRef, join.getToColumn());
		assertEquals(at, from.getBounds().getLocation(), "the drag drew a join instead of moving the table");
		assertTrue(new ViewSqlGenerator().getViewSql(view).contains("customer_ref"), new ViewSqlGenerator().getViewSql(view));

		// A single undo has to take back the join shape, the relationship on the from table and
		// the join's columns together.
		UndoManager.getInstance().undo();
		assertTrue(canvas.getShapesOfType("DBViewJoin").isEmpty());
		assertEquals(0, tables[0].toFromRelationshipArray().length);
		assertNull(join.getFromColumn());
		assertFalse(new ViewSqlGenerator().getViewSql(view).contains("customer_ref"), new ViewSqlGenerator().getViewSql(view));
		SwingUtilities.invokeAndWait(() -> ((java.awt.Window) workbench.getWindow()).dispose());
	}

	private static void mouse(ViewEditorCanvas canvas, int id, Rectangle row) throws Exception {
		// Each event aims at the centre of the column row, so all three land inside the row.
		Point p = new Point((int) row.getCenterX(), (int) row.getCenterY());
		// invokeAndWait makes the canvas handle each event on the event thread before the next one
		// is sent and before the assertions run.
		SwingUtilities.invokeAndWait(() -> canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
	}
}

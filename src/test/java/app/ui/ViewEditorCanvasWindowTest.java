/*
 * Builds two tables linked by a foreign key on orders.customer_id, plus an empty view, and opens
 * the view's editor diagram. It drops both tables and the view itself onto the canvas inside one
 * undo transaction. It then checks the view tables, the join, the shape layout and the selection.
 * Last, it checks that a repeated drop adds nothing and that one undo clears the view's tables.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Tables dropped on a view's editor diagram become view tables of the view, laid out side by side
 * and joined by their single-column foreign key; one undo takes the drop back.
 */
class ViewEditorCanvasWindowTest extends OpenProgramTest {

	@Test
	void droppedTablesBecomeJoinedViewTables() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbTable customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		customers.createColumn("id").setPrimaryKey(true);
		customers.createColumn("name");
		DbTable orders = (DbTable) model.createElement("DBTable");
		orders.setName("orders");
		orders.createColumn("id").setPrimaryKey(true);
		DbColumn customerId = orders.createColumn("customer_id");
		DbRelationship.createForeignKey(model, customers, customerId);
		DbView view = (DbView) model.createElement("DBView");
		view.setName("customer_orders");

		// The registry maps the view's diagram to its editor window, and that window's model is
		// the canvas that takes the drop.
		ViewEditorWindow window = (ViewEditorWindow) DiagramRegistry.getInstance().getDiagram(view.getDiagram(true));
		ViewEditorCanvas canvas = (ViewEditorCanvas) window.getModel();
		SwingUtilities.invokeAndWait(() -> {
			// The transaction makes the whole drop one undo step, which the single undo at the end
			// relies on.
			UndoTransaction drop = new UndoTransaction();
			drop.begin(0);
			// The view itself is among the dropped elements, but only the two tables become view
			// tables.
			assertTrue(canvas.dropElements(new ModelElement[] {customers, orders, view}, new Point(20, 20)));
			drop.end();
		});
		ViewTable[] tables = view.getTableList(false).toArray();
		assertEquals(2, tables.length);
		assertSame(customers, tables[0].getTable());
		// The join runs from the id column of the customers view table to orders.customer_id, the
		// column the foreign key was created on.
		ViewJoin join = (ViewJoin) tables[0].toFromRelationshipArray()[0];
		assertSame(tables[1], join.getToTable());
		assertEquals("id", join.getFromColumn().getName());
		assertSame(customerId, join.getToColumn());
		Rectangle a = ((ViewTableShape) canvas.getShapesOfType("DBViewTable").get(0)).getBounds();
		Rectangle b = ((ViewTableShape) canvas.getShapesOfType("DBViewTable").get(1)).getBounds();
		// The two shapes are placed side by side without overlapping, and both end up selected.
		assertFalse(a.intersects(b));
		assertEquals(2, canvas.getSelection().getSelectedItems().size());

		// a table dropped again is not added twice
		SwingUtilities.invokeAndWait(() -> canvas.dropElements(new ModelElement[] {orders}, new Point(0, 0)));
		assertEquals(2, view.getTableList(false).size());
		// The repeated drop changed nothing, so this undo takes back the first transaction. The
		// table list may then be null or empty.
		UndoManager.getInstance().undo();
		assertTrue(view.getTableList(false) == null || view.getTableList(false).isEmpty());
		// Closes the workbench window on the event thread after the checks.
		SwingUtilities.invokeAndWait(() -> ((java.awt.Window) workbench.getWindow()).dispose());
	}
}

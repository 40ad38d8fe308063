/*
 * Builds a new project context holding an ER diagram with two tables and puts it on the workbench.
 * It then opens the diagram in the program's window and finds each table shape's TableEditor among
 * the view's components. It reads the editors' row texts, changes the tables on the event thread,
 * and reads them again. The test keeps the workbench's previous project context and sets it back
 * after closing every diagram.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Point;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/** The table shapes of an open ER diagram list the columns they show and follow the tables' changes. */
class ErTableEditorWindowTest {

	/**
	 * Only the view's direct children are scanned, and shapes are matched by identity; null means
	 * no editor holds that shape.
	 */
	static TableEditor editorOf(DiagramComponent view, DiagramShape shape) {
		for (Component c : view.getComponents()) {
			if (c instanceof TableEditor && ((TableEditor) c).getShape() == shape) {
				return (TableEditor) c;
			}
		}
		return null;
	}

	@Test
	void tableShapesShowTheirColumnsByModeAndFollowChanges() throws Exception {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		// Kept so it can be set back once the test ends.
		ModelContext2 previous = workbench.getProjectContext();
		ModelContext2 project = new ModelContext2();
		workbench.setProjectContext(project);
		ModelContext3 m = project.getDiagramContext();
		DbEditorTool diagram = (DbEditorTool) EditorTool.create(m.newId(), "ERDiagram");
		DbTable orders = (DbTable) m.createNamedElement("DBTable", "Orders");
		orders.createColumn("id").setPrimaryKey(true);
		DbColumn customer = orders.createColumn("customer");
		DbTable customers = (DbTable) m.createNamedElement("DBTable", "Customers");
		DbColumn customersId = customers.createColumn("id");
		customersId.setPrimaryKey(true);
		customers.createColumn("name");
		DbColumnElement ordersShape = (DbColumnElement) DiagramShape.create(m.newId(), orders);
		DbColumnElement customersShape = (DbColumnElement) DiagramShape.create(m.newId(), customers);
		customersShape.setLocation(new Point(200, 0));
		// With this mode set, the assertions below expect only key columns on the customers shape,
		// while orders keeps showing every column.
		customersShape.setShowColumnsMode(4);
		diagram.addShape(ordersShape);
		diagram.addShape(customersShape);
		project.addDiagram(diagram);

		// The window must exist before the diagram is opened; invokeAndWait blocks until the event
		// thread has built it.
		SwingUtilities.invokeAndWait(() -> Launcher.createWindow());
		// A one-element array lets the lambda run on the event thread hand the view back to the
		// test thread.
		final DiagramComponent[] view = new DiagramComponent[1];
		SwingUtilities.invokeAndWait(() -> view[0] = DiagramManager.getInstance().openDiagram(diagram));
		TableEditor ordersEditor = editorOf(view[0], ordersShape);
		TableEditor customersEditor = editorOf(view[0], customersShape);
		// Rows follow column creation order, and key columns carry a "PK " prefix.
		assertEquals(Arrays.asList("PK id", "customer"), ordersEditor.getRowTexts());
		assertEquals(Arrays.asList("PK id"), customersEditor.getRowTexts(), "a primary key shape shows only the keys");

		// All three changes run in one event-thread task, so the editors are read only after every
		// change has been handled.
		SwingUtilities.invokeAndWait(() -> {
			orders.createColumn("amount");
			customer.setName("client");
			customers.createColumn("city");
		});
		// The renamed column keeps its place and the new column is appended after it.
		assertEquals(Arrays.asList("PK id", "client", "amount"), ordersEditor.getRowTexts());
		// The new non-key column "city" adds no row to the keys-only shape.
		assertEquals(Arrays.asList("PK id"), customersEditor.getRowTexts());
		assertTrue(ordersShape.getBounds().height >= ordersEditor.getPreferredSize().height, "the shape grows to its rows");

		SwingUtilities.invokeAndWait(() -> customersId.setPrimaryKey(false));
		// With no key column left, the keys-only shape lists nothing.
		assertEquals(Arrays.asList(), customersEditor.getRowTexts(), "a column that stops being a key leaves the shape");

		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().closeAll());
		workbench.setProjectContext(previous);
	}
}

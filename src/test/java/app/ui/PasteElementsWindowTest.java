/*
 * Drives the real main window. Each test builds elements and a diagram in a new project, opens the
 * diagram, selects shapes and clicks Copy and Paste in the Edit menu's first submenu, then checks
 * the copies through the diagram's shapes and the model. inNewProject runs the step through
 * EditMenuWindowTest.on, then on the event thread closes every diagram, puts back the previous
 * project and disposes the frame.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Edit > Copy and Edit > Paste copy the shapes' model elements in the project's model order;
 * references between them follow the copies, and the copies keep their quality scores.
 */
class PasteElementsWindowTest {

	/** What a test does in the main window on a new project with a diagram D1 to open. */
	interface Step {
		/**
		 * The step gets the shown frame, the new project's diagram context and a diagram D1 that
		 * the step itself must fill, add and open.
		 */
		void run(JFrame frame, ModelContext3 models, EditorTool diagram);
	}

	static void inNewProject(Step step) throws Exception {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		ModelContext2 before = workbench.getProjectContext();
		// A one-slot array lets the lambda hand the frame to the cleanup below.
		JFrame[] frame = new JFrame[1];
		EditMenuWindowTest.on(() -> {
			workbench.setProjectContext(new ModelContext2());
			frame[0] = Launcher.createWindow();
			frame[0].setVisible(true);
			step.run(frame[0], workbench.getProjectContext().getDiagramContext(), new EditorTool("D1", "DatabaseDiagram"));
			return null;
		});
		// Cleanup runs on the event thread after the step returns, restoring the project that was
		// set before the test.
		SwingUtilities.invokeAndWait(() -> {
			DiagramManager.getInstance().closeAll();
			workbench.setProjectContext(before);
			frame[0].dispose();
		});
	}

	@Test
	void pastedElementsPointAtEachOther() throws Exception {
		inNewProject((frame, models, diagram) -> {
			ModelElement actor = models.createElement("Actor");
			ModelElement useCase = models.createElement("UseCase");
			ModelElement association = models.createElement("Association");
			association.setModelProperty("from", actor);
			association.setModelProperty("to", useCase);
			actor.setModelProperty("qualityScore", 4);
			DbView view = (DbView) models.createElement("DBView");
			ViewTable table = (ViewTable) models.createElement("DBViewTable");
			view.addViewTable(table);
			ViewColumnModel column = (ViewColumnModel) models.createElement("DBViewColumn");
			view.addViewColumn(column);
			column.setName("total");
			// Only these five get shapes, in this order; the column is reachable only through the
			// view.
			for (ModelElement e : new ModelElement[] { actor, useCase, association, view, table }) {
				diagram.addShape(new DiagramShape(models.newId(), e));
			}
			AppContext.getInstance().getWorkbench().getProjectContext().addDiagram(diagram);
			DiagramManager.getInstance().openDiagram(diagram);
			DiagramEditCommands shapes = DiagramViewAccess.getView(DiagramManager.getInstance().getActiveDiagram());
			// Selects the actor, association, view and table but not useCase, so the pasted
			// association's to end can be seen to stay on the original.
			shapes.select(Arrays.asList(diagram.getElements()[0], diagram.getElements()[2], diagram.getElements()[3], diagram.getElements()[4]));
			// Counted before pasting, to compare after the undo.
			int count = models.getElementsByType("Association").length;

			click(frame, CopyAction.class);
			click(frame, PasteAction.class);
			// Pasted shapes are appended after the five originals in copy order, so index 5 is the
			// actor, 6 the association, 7 the view and 8 the table.
			ModelElement pastedActor = diagram.getElements()[5].getModel();
			ModelElement pasted = diagram.getElements()[6].getModel();
			assertNotSame(association, pasted);
			assertNotEquals(association.getId(), pasted.getId());
			assertSame(pastedActor, pasted.getModelProperty("from"), "the pasted relationship points at the pasted actor");
			assertSame(useCase, pasted.getModelProperty("to"), "an end that was not copied stays");
			assertEquals(4, pastedActor.getModelPropertyAsInt("qualityScore"), "a new copy keeps the quality score");
			DbView pastedView = (DbView) diagram.getElements()[7].getModel();
			// The pasted view's table is the pasted table shape's model, while the original view
			// still holds only its own table.
			assertSame(diagram.getElements()[8].getModel(), pastedView.getTableList(false).toArray()[0],
					"the view's tables run through the registry's binder");
			assertEquals(Arrays.asList(table), Arrays.asList(view.getTableList(false).toArray()));
			Object pastedColumn = pastedView.getColumnList(false).toArray()[0];
			assertTrue(pastedColumn instanceof ViewColumnModel && pastedColumn != column, "the view's owned columns are new copies");
			assertEquals("total", ((ViewColumnModel) pastedColumn).getName());

			click(frame, UndoAction.class);
			// Five shapes again means all four pasted shapes went with the single undo.
			assertEquals(5, diagram.getElements().length);
			assertEquals(count, models.getElementsByType("Association").length, "one undo takes the pasted elements out");
		});
	}

	/** Copy hands the elements on in the project's model order (ModelOrderComparator), whatever the selection's. */
	@Test
	void pastedElementsFollowModelOrder() throws Exception {
		inNewProject((frame, models, diagram) -> {
			for (String name : new String[] { "A", "B", "C" }) {
				ModelElement e = models.createElement("Class");
				e.setName(name);
				diagram.addShape(new DiagramShape(models.newId(), e));
			}
			AppContext.getInstance().getWorkbench().getProjectContext().addDiagram(diagram);
			DiagramManager.getInstance().openDiagram(diagram);
			List<DiagramShape> reversed = new ArrayList<DiagramShape>(Arrays.asList(diagram.getElements()));
			Collections.reverse(reversed);
			// Selecting in reverse shows whether Copy keeps selection order or model order.
			DiagramViewAccess.getView(DiagramManager.getInstance().getActiveDiagram()).select(reversed);

			click(frame, CopyAction.class);
			click(frame, PasteAction.class);
			List<String> names = new ArrayList<String>();
			for (Iterator<ModelElement> it = models.elementIterator(); it.hasNext();) {
				names.add(it.next().getName());
			}
			// The iterator yields the three originals, then the copies in model order A, B, C
			// rather than the reversed selection.
			assertEquals(Arrays.asList("A", "B", "C", "A", "B", "C"), names);
		});
	}

	/**
	 * Opens Edit, takes its first component as the submenu with the actions, asserts the action's
	 * item is enabled with the action's simple name as failure message, and clicks it at once.
	 */
	private static void click(JFrame frame, Class<?> action) {
		JMenu edit = (JMenu) EditMenuWindowTest.item(frame.getJMenuBar(), JMenu.class, "Edit");
		EditMenuWindowTest.open(edit);
		JMenu sub = (JMenu) edit.getMenuComponent(0);
		sub.isEnabled();
		assertTrue(EditMenuWindowTest.item(sub, action).isEnabled(), action.getSimpleName());
		EditMenuWindowTest.item(sub, action).doClick(0);
	}
}

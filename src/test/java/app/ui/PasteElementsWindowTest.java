package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Edit > Copy and Edit > Paste copy the shapes' model elements; references between them follow the copies. */
class PasteElementsWindowTest {

	@Test
	void pastedElementsPointAtEachOther() throws Exception {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		ModelContext2 before = workbench.getProjectContext();
		JFrame[] frame = new JFrame[1];
		EditMenuWindowTest.on(() -> {
			workbench.setProjectContext(new ModelContext2());
			frame[0] = Launcher.createWindow();
			frame[0].setVisible(true);
			ModelContext3 models = workbench.getProjectContext().getDiagramContext();
			EditorTool diagram = new EditorTool("D1", "DatabaseDiagram");
			ModelElement actor = models.createElement("Actor");
			ModelElement useCase = models.createElement("UseCase");
			ModelElement association = models.createElement("Association");
			association.setModelProperty("from", actor);
			association.setModelProperty("to", useCase);
			DbView view = (DbView) models.createElement("DBView");
			ViewTable table = (ViewTable) models.createElement("DBViewTable");
			view.addViewTable(table);
			ViewColumnModel column = (ViewColumnModel) models.createElement("DBViewColumn");
			view.addViewColumn(column);
			for (ModelElement e : new ModelElement[] { actor, useCase, association, view, table }) {
				diagram.addShape(new DiagramShape(models.newId(), e));
			}
			workbench.getProjectContext().addDiagram(diagram);
			DiagramManager.getInstance().openDiagram(diagram);
			DiagramView2 shapes = DiagramViewAccess.getView(DiagramManager.getInstance().getActiveDiagram());
			shapes.select(Arrays.asList(diagram.getElements()[0], diagram.getElements()[2], diagram.getElements()[3], diagram.getElements()[4]));
			int count = models.getElementsByType("Association").length;

			click(frame[0], CopyAction.class);
			click(frame[0], PasteAction.class);
			ModelElement pastedActor = diagram.getElements()[5].getModel();
			ModelElement pasted = diagram.getElements()[6].getModel();
			assertNotSame(association, pasted);
			assertNotEquals(association.getId(), pasted.getId());
			assertSame(pastedActor, pasted.getModelProperty("from"), "the pasted relationship points at the pasted actor");
			assertSame(useCase, pasted.getModelProperty("to"), "an end that was not copied stays");
			DbView pastedView = (DbView) diagram.getElements()[7].getModel();
			assertSame(diagram.getElements()[8].getModel(), pastedView.getTableList(false).toViewTableArray()[0],
					"the view's tables run through the registry's binder");
			assertEquals(Arrays.asList(table), Arrays.asList(view.getTableList(false).toViewTableArray()));
			Object pastedColumn = pastedView.getColumnList(false).toArray()[0];
			assertTrue(pastedColumn instanceof ViewColumnModel && pastedColumn != column, "the view's owned columns are new copies");

			click(frame[0], UndoAction.class);
			assertEquals(5, diagram.getElements().length);
			assertEquals(count, models.getElementsByType("Association").length, "one undo takes the pasted elements out");
			return null;
		});
		SwingUtilities.invokeAndWait(() -> {
			DiagramManager.getInstance().closeAll();
			workbench.setProjectContext(before);
			frame[0].dispose();
		});
	}

	private static void click(JFrame frame, Class<?> action) {
		JMenu edit = (JMenu) EditMenuWindowTest.item(frame.getJMenuBar(), JMenu.class, "Edit");
		EditMenuWindowTest.open(edit);
		JMenu sub = (JMenu) edit.getMenuComponent(0);
		sub.isEnabled();
		assertTrue(EditMenuWindowTest.item(sub, action).isEnabled(), action.getSimpleName());
		EditMenuWindowTest.item(sub, action).doClick(0);
	}
}

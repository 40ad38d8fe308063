/*
 * Builds a table with two triggers and a shape by hand, with no window, and moves the trigger node
 * type through its modes. The diagram-wide switch decides until a mode is set on the shape. After
 * that, Show All and Hide All override it, and Hide Selected hides only the listed ids.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A table shape shows, hides all or hides the selected triggers through its trigger node type, undoably. */
class TriggerNodeTypeTest {

	@Test
	void showAllHideAllAndHideSelectedTriggers() {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement table = project.getDiagramContext().createElement("DBTable");
		ModelElement t1 = project.getDiagramContext().createElement("DBTrigger");
		ModelElement t2 = project.getDiagramContext().createElement("DBTrigger");
		table.addChild(t1);
		table.addChild(t2);
		DbEditorTool diagram = new DbEditorTool("D1", "DBDiagram");
		TriggerHolderElement shape = new TriggerHolderElement();
		shape.setModel(table);
		shape.setTool(diagram);
		NodeType triggers = shape.createNodeType("DBTrigger");

		assertFalse(shape.isChildHidden(t1), "the diagram shows triggers by default");
		// No mode is set on the shape yet, so the diagram's switch alone hides the trigger.
		diagram.setShowTriggers(false);
		assertTrue(shape.isChildHidden(t1));

		triggers.setMode(shape, triggers.getShowAllMode());
		assertFalse(shape.isChildHidden(t1));
		triggers.setMode(shape, triggers.getHideAllMode());
		assertTrue(shape.isChildHidden(t2));

		triggers.setMode(shape, triggers.getHideSelectedMode());
		// The undo record is taken before the ids change. Undo then brings back the earlier null
		// list, which in Hide Selected mode hides nothing.
		triggers.recordHiddenIdsUndo(shape);
		triggers.setHiddenIds(shape, new String[] { t2.getId() });
		assertFalse(shape.isChildHidden(t1));
		assertTrue(shape.isChildHidden(t2));
		project.getUndoManager().undo();
		assertNull(triggers.getHiddenIds(shape));
		assertFalse(shape.isChildHidden(t2));
	}
}

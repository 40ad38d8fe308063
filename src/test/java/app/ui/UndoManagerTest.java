/*
 * Records two properties inside one transaction and checks that undo and redo act on both
 * together. One property is replaced through its setter; the other is a list changed in place.
 * Last, recording is turned off, and a record call then leaves nothing to undo.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Recorded property values come back on undo; a transaction is one undo step. */
class UndoManagerTest {

	@Test
	void transactionIsUndoneAndRedoneAsOneStep() {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement e = project.getDiagramContext().createElement("Class");
		List<String> names = new ArrayList<String>();
		e.setModelProperty("visibility", "public");
		e.setModelProperty("names", names);

		UndoTransaction tx = new UndoTransaction();
		tx.begin(0);
		UndoManager.getInstance().record(e.getModelPropertyByName("visibility"));
		e.setModelProperty("visibility", "private");
		// The list is recorded before it is changed. Undo restores its contents into that same
		// list object, as the assertSame below checks.
		UndoManager.record(e.getModelPropertyByName("names"));
		names.add("a");
		// Ending the transaction makes both records one step, so a single undo leaves canUndo
		// false.
		tx.end();

		UndoManager undo = UndoManager.getInstance();
		undo.undo();
		assertEquals("public", e.getModelPropertyAsString("visibility"));
		assertTrue(names.isEmpty());
		assertSame(names, e.getModelProperty("names"));
		assertFalse(undo.canUndo());
		undo.redo();
		assertEquals("private", e.getModelPropertyAsString("visibility"));
		assertEquals(List.of("a"), names);

		undo.setEnabled(false);
		undo.record(e.getModelPropertyByName("visibility"));
		undo.undo();
		assertFalse(undo.canUndo(), "nothing is recorded while recording is off");
	}
}

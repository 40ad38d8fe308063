/*
 * Puts a data store shape on a data flow diagram and right-clicks it through the
 * ModelPopupWindowTest helpers. The popup's Duplicated item is clicked on the event thread, then
 * the shape's flag is checked before and after an undo.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** A data store on an open data flow diagram: its popup's Duplicated sets the flag, undo clears it. */
class DuplicatedFlagWindowTest extends OpenProgramTest {

	@Test
	void duplicatedItemSetsTheFlagUndoably() throws Exception {
		ModelContext3 m = project.getDiagramContext();
		EditorTool diagram = EditorTool.create(m.newId(), "DataFlowDiagram");
		DataStore shape = (DataStore) DiagramShape.create(m.newId(), m.createNamedElement("DFDataStore", "Orders"));
		diagram.addShape(shape);
		project.addDiagram(diagram);

		JPopupMenu popup = ModelPopupWindowTest.rightClick(ModelPopupWindowTest.open(diagram), 20, 20);
		SwingUtilities.invokeAndWait(() -> ModelPopupWindowTest.item(popup, "Duplicated").doClick());
		assertTrue(shape.isDuplicated());
		project.getUndoManager().undo();
		assertFalse(shape.isDuplicated(), "undo clears the flag");

		// Hides the popup that the right click left open.
		SwingUtilities.invokeAndWait(() -> popup.setVisible(false));
	}
}

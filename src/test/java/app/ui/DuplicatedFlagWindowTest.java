package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/** A data store on an open data flow diagram: its popup's Duplicated sets the flag, undo clears it. */
class DuplicatedFlagWindowTest {

	@Test
	void duplicatedItemSetsTheFlagUndoably() throws Exception {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		ModelContext2 previous = workbench.getProjectContext();
		ModelContext2 project = new ModelContext2();
		workbench.setProjectContext(project);
		SwingUtilities.invokeAndWait(() -> Launcher.createWindow().setVisible(true));
		ModelContext3 m = project.getDiagramContext();
		EditorTool diagram = EditorTool.create(m.newId(), "DataFlowDiagram");
		DataStore shape = (DataStore) DiagramShape.create(m.newId(), m.createNamedElement("DFDataStore", "Orders"));
		diagram.addShape(shape);
		project.addDiagram(diagram);

		final DiagramComponent[] view = new DiagramComponent[1];
		SwingUtilities.invokeAndWait(() -> {
			view[0] = DiagramManager.getInstance().openDiagram(diagram);
			view[0].getParent().validate();
		});
		JPopupMenu popup = ModelPopupWindowTest.rightClick(view[0], 20, 20);
		SwingUtilities.invokeAndWait(() -> ModelPopupWindowTest.item(popup, "Duplicated").doClick());
		assertTrue(shape.isDuplicated());
		project.getUndoManager().undo();
		assertFalse(shape.isDuplicated(), "undo clears the flag");

		SwingUtilities.invokeAndWait(() -> {
			popup.setVisible(false);
			DiagramManager.getInstance().closeAll();
		});
		workbench.setProjectContext(previous);
	}
}

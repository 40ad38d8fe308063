/*
 * Opens Model > Class Properties for a selected class, edits three rows of the dialog's table and
 * checks that each edit reaches the model and is undone separately. A new window and project are
 * set in the workbench, and the class's shape is selected in an opened diagram. The test then
 * clicks the Model menu's first item directly. Rows are read by index: the name at row 0, booleans
 * at rows 1 to 3 and visibility at row 4. Undo runs in reverse order of the edits, so the first
 * undo reverts visibility and the second reverts the row 3 boolean, which the model reads as
 * active.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Model > Class Properties edits the selected class's rows; each change is undone on its own. */
class ClassPropertiesWindowTest {

	@Test
	void editsTheSelectedClassUndoably() throws Exception {
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement cls = project.getDiagramContext().createElement("Class");
		cls.setName("Order");
		EditorTool diagram = new EditorTool("D1", "ClassDiagram");
		DiagramShape shape = new DiagramShape("S1", cls);
		diagram.addShape(shape);
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(diagram).getSelection().add(shape));

		SwingUtilities.invokeAndWait(() -> {
			JMenu model = null;
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				if ("Model".equals(frame.getJMenuBar().getMenu(i).getText())) {
					model = frame.getJMenuBar().getMenu(i);
				}
			}
			((JMenuItem) model.getMenuComponent(0)).doClick(0);
		});
		ClassPropertiesDialog dialog = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof ClassPropertiesDialog && w.isShowing()) {
				dialog = (ClassPropertiesDialog) w;
			}
		}
		final ClassPropertiesDialog shown = dialog;
		JTable table = shown.getTable();
		assertEquals(5, table.getRowCount());
		assertEquals("Order", table.getValueAt(0, 1));
		assertEquals(Boolean.FALSE, table.getValueAt(1, 1));
		assertEquals("public", table.getValueAt(4, 1));

		SwingUtilities.invokeAndWait(() -> {
			table.setValueAt(Boolean.TRUE, 1, 1);
			table.setValueAt(Boolean.TRUE, 3, 1);
			table.setValueAt("private", 4, 1);
		});
		assertTrue(cls.getModelPropertyAsBoolean("abstract"));
		assertTrue(cls.getModelPropertyAsBoolean("active"));
		assertEquals("private", cls.getModelPropertyAsString("visibility"));
		assertEquals("Leaf", table.getValueAt(2, 0));

		UndoManager undo = project.getUndoManager();
		undo.undo();
		assertEquals("public", table.getValueAt(4, 1));
		assertTrue(cls.getModelPropertyAsBoolean("active"));
		undo.undo();
		assertFalse(cls.getModelPropertyAsBoolean("active"));
		// Redo reapplies the most recently undone edit, the row 3 change, so active reads true
		// again.
		undo.redo();
		assertTrue(cls.getModelPropertyAsBoolean("active"));
		SwingUtilities.invokeAndWait(() -> shown.dispose());
	}
}

package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Edit > Copy hands the shapes' elements on in the project's model order (ModelOrderComparator), whatever the selection's. */
class ModelOrderCopyWindowTest {

	@Test
	void pastedElementsFollowModelOrder() throws Exception {
		Workbench workbench = AppContext.getInstance().getWorkbench();
		ModelContext2 before = workbench.getProjectContext();
		JFrame[] frame = new JFrame[1];
		EditMenuWindowTest.on(() -> {
			workbench.setProjectContext(new ModelContext2());
			frame[0] = Launcher.createWindow();
			frame[0].setVisible(true);
			ModelContext3 models = workbench.getProjectContext().getDiagramContext();
			EditorTool diagram = new EditorTool("D1", "DatabaseDiagram");
			for (String name : new String[] { "A", "B", "C" }) {
				ModelElement e = models.createElement("Class");
				e.setName(name);
				diagram.addShape(new DiagramShape(models.newId(), e));
			}
			workbench.getProjectContext().addDiagram(diagram);
			DiagramManager.getInstance().openDiagram(diagram);
			List<DiagramShape> reversed = new ArrayList<DiagramShape>(Arrays.asList(diagram.getElements()));
			java.util.Collections.reverse(reversed);
			DiagramViewAccess.getView(DiagramManager.getInstance().getActiveDiagram()).select(reversed);

			click(frame[0], CopyAction.class);
			click(frame[0], PasteAction.class);
			List<String> names = new ArrayList<String>();
			for (Iterator<ModelElement> it = models.elementIterator(); it.hasNext();) {
				names.add(it.next().getName());
			}
			assertEquals(Arrays.asList("A", "B", "C", "A", "B", "C"), names);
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
		sub.isEnabled(); // ciff sets its items' enabled states when asked
		javax.swing.JMenuItem item = EditMenuWindowTest.item(sub, action);
		assertTrue(item.isEnabled(), action.getSimpleName());
		item.doClick(0);
	}
}

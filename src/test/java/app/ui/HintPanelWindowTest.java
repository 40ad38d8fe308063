package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The side panel lends its hint panel to the active specification editor: an element with a shape
 * of its own is hinted by itself, an attribute (drawn inside its class) through its class's shape;
 * the panel goes back to the side panel when the editor's window closes.
 */
class HintPanelWindowTest extends OpenProgramTest {

	/**
	 * The editor of the previous hintOf call, kept across calls to check that only one editor
	 * holds the panel.
	 */
	static DiagramEditor last;

	/** Opens the element's editor as the program does, reads its hint once active, closes it; returns the hint. */
	static String hintOf(ModelElement element) throws Exception {
		DiagramEditor[] editor = new DiagramEditor[1];
		SwingUtilities.invokeAndWait(() -> editor[0] = ElementEditors.getInstance().createEditor(project.getDiagramContext(), element, null));
		// invokeLater so this thread can poll while the editor's dialog is up.
		SwingUtilities.invokeLater(() -> ElementEditors.getInstance().showEditor(editor[0], AppContext.getInstance().getWorkbench().getWindow()));
		DialogWindow dialog = null;
		// Polls for up to 10 s until the dialog is active.
		for (int i = 0; i < 100 && (dialog == null || !dialog.isActive()); i++) {
			Thread.sleep(100);
			dialog = DialogWindow.of(editor[0]);
		}
		assertTrue(dialog.isActive());
		// An empty task: events queued before it, such as those from activation, have run when it
		// returns.
		SwingUtilities.invokeAndWait(() -> {
		});
		Component hint = editor[0].getHintPanel();
		String text = hint == null ? null : ((JLabel) hint).getText();
		// One hint panel: the editor that held it before gives it up.
		assertTrue(hint == null || last == null || last.getHintPanel() == null);
		last = editor[0];
		DialogWindow shown = dialog;
		SwingUtilities.invokeAndWait(() -> shown.close(1));
		return text;
	}

	@Test
	void hintFollowsTheActiveEditor() throws Exception {
		ModelContext3 m = project.getDiagramContext();
		ModelElement order = m.createNamedElement("Class", "Order");
		ModelElement total = m.createNamedElement("Attribute", "total");
		order.addChild(total);
		ModelElement loose = m.createNamedElement("Class", "Loose");
		EditorTool diagram = EditorTool.create(m.newId(), "ClassDiagram");
		diagram.setName("Classes");
		DiagramShape shape = DiagramShape.create(m.newId(), order);
		shape.setLocation(new Point(40, 40));
		diagram.addShape(shape);
		project.addDiagram(diagram);
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(diagram));

		assertEquals(0, order.getAddToRepository());
		assertEquals(1, total.getAddToRepository());
		// The class is hinted by its own shape; the attribute has no shape and is hinted through
		// its class's shape.
		assertEquals("Element: Order", hintOf(order));
		assertEquals("Attributes: total", hintOf(total));
		// An element on no diagram has no shape to hint from.
		assertNull(hintOf(loose));
	}
}

/*
 * Drives the Model menu's Class Members item against a class built in code, then checks the
 * dialog's text and that the class's children are unchanged. A new main window and project are
 * installed in the shared AppContext workbench. A package with two classes is built, and members
 * are added to one class through ModelClass. A diagram is then opened with that class's shape
 * selected, so the menu item has a selection to act on. The test waits for a showing dialog, reads
 * its first text area through find, closes the dialog with OK and compares the child arrays taken
 * before and after.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Model > Class Members shows what ModelClass reads of the selected class, and moves nothing. */
class ClassMembersWindowTest {

	@Test
	void showsTheSelectedClassMembers() throws Exception {
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelContext3 elements = project.getDiagramContext();
		ModelElement shop = elements.createNamedElement("Package", "shop");
		ModelElement order = shop.createChild("Class", "Order");
		ModelElement customer = shop.createChild("Class", "Customer");
		AssociationClass orderClass = new AssociationClass();
		orderClass.setNode(order);
		ModelClass builder = new ModelClass();
		builder.setModelElement(orderClass);
		builder.createAttributeNamed("total");
		builder.findOrCreateOperationNamed("pay", new String[0], true);
		builder.createNestedClass("Line");
		builder.createAssociationWith("buyer", customer).getNode().setName("buyer");
		builder.setPrivateVisibility(true);
		// Snapshot of the children after the builder's additions; the final assertArrayEquals
		// compares against it to show that opening the dialog leaves them as they were.
		ModelElement[] children = order.getChildren();

		EditorTool diagram = new EditorTool("D1", "ClassDiagram");
		DiagramShape shape = new DiagramShape("S1", order);
		diagram.addShape(shape);
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(diagram).getSelection().add(shape));
		SwingUtilities.invokeAndWait(() -> {
			JMenu model = (JMenu) ViewEditorTabWindowTest.find(frame.getJMenuBar(), "Model");
			// The click is posted with invokeLater, not run inside this invokeAndWait, so a
			// blocking show of the dialog happens on a later event and this thread is released to
			// poll for the window.
			SwingUtilities.invokeLater(ViewEditorTabWindowTest.find(model, "Class Members...")::doClick);
		});
		JDialog shown = null;
		// Polls up to 50 times at 100 ms, about five seconds, for any showing JDialog; if several
		// are showing, the last one Window.getWindows lists is kept.
		for (int i = 0; i < 50 && shown == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					shown = (JDialog) w;
				}
			}
		}
		assertNotNull(shown);
		JDialog dialog = shown;
		SwingUtilities.invokeAndWait(() -> {
			String text = find(dialog).getText();
			assertTrue(text.contains("Visibility: private\nOwner: shop\nAttributes: total\nOperations: pay\nNested classes: Line\n"), text);
			assertTrue(text.contains("Dependencies: buyer -> Customer"), text);
			ViewEditorTabWindowTest.click(dialog, "OK");
		});
		assertArrayEquals(children, order.getChildren());
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/**
	 * Depth-first search for the first JTextArea under the container, returning null if there is
	 * none; the dialog's text is read from whichever area comes first in component order.
	 */
	static JTextArea find(java.awt.Container c) {
		for (java.awt.Component child : c.getComponents()) {
			JTextArea found = child instanceof JTextArea ? (JTextArea) child
					: child instanceof java.awt.Container ? find((java.awt.Container) child) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}

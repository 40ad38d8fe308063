/*
 * Builds a C# model whose component is shown on a new diagram, then adds an operation through the
 * diagram popup. The test fills in the .NET page of the specification dialog that opens, checks
 * the code detail written when the dialog closes, and checks that one undo removes it all. The
 * test thread polls the open windows for the dialog, while every change to the dialog's widgets
 * runs on the event thread.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * An operation added through a component's popup, in a C# model, has a .NET page in its
 * specification: its code detail is made on OK only when something differs from the defaults,
 * Pure Virtual makes the operation abstract, and one undo takes it all back.
 */
class DotNetOperationWindowTest extends OpenProgramTest {

	@Test
	void dotNetPageWritesTheOperationsCodeDetail() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		// The .NET page searched for below is expected because the model's language is C#.
		model.setLanguage("C#");
		MetaModelElement component = (MetaModelElement) model.createNamedElement("Component", "Billing");
		SwingUtilities.invokeAndWait(() -> {
			showOnNewDiagram("ComponentDiagram", "Components", component);
		});
		// Posted with invokeLater so this thread stays free to poll for the dialog the click
		// opens.
		SwingUtilities.invokeLater(() -> ViewEditorTabWindowTest.click(
				DiagramPopupMenu.create(DiagramManager.getInstance().getActiveDiagram(), new Point(20, 20)), "Add Operation"));
		DialogWindow dialog = null;
		// Polls up to 100 times at 100 ms, about ten seconds; the last showing DialogWindow found
		// in a pass is taken.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing()) {
					dialog = (DialogWindow) w;
				}
			}
		}
		assertNotNull(dialog, "the operation's specification opens");
		TabPage page = null;
		ElementTabbedPane tabs = ComponentSearch.find(dialog, ElementTabbedPane.class);
		for (int i = 0; i < tabs.getTabCount(); i++) {
			if (".NET".equals(tabs.getTitleAt(i))) {
				page = (TabPage) tabs.getComponentAt(i);
			}
		}
		assertNotNull(page, "a C# model's operation has a .NET page");
		JComboBox methodKind = ComponentSearch.find(page, JComboBox.class);
		JCheckBox constBox = (JCheckBox) ViewEditorTabWindowTest.find(page, "const");
		JTextField attribute = ComponentSearch.find(page, JTextField.class);
		final DialogWindow shown = dialog;
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Function", methodKind.getSelectedItem());
			java.util.List<JComboBox> boxes = new java.util.ArrayList<JComboBox>();
			collect(shown, boxes);
			boxes.get(1).setSelectedItem("Pure Virtual"); // the Virtual row, below Method kind
			constBox.setSelected(true);
			attribute.setText("[Obsolete]");
			shown.close(0);
		});
		// The empty step waits until the events queued by closing the dialog have run.
		SwingUtilities.invokeAndWait(() -> {
		});
		// The new operation is the component's first child.
		OperationElement operation = (OperationElement) component.getChildren()[0];
		CodeDetail detail = ((CodeDetailProperty) operation.getModelPropertyByName("dotnetCodeDetail")).getValue();
		assertNotNull(detail);
		assertTrue(((BooleanProperty) detail.getModelPropertyByName("const")).booleanValue());
		assertEquals("[Obsolete]", ((AttributeProperty) detail.getModelPropertyByName("declarativeAttribute")).stringValue());
		assertTrue(operation.isAbstract(), "Pure Virtual makes the operation abstract");
		// One undo removes the operation, its code detail and the abstract flag together.
		UndoManager.getInstance().undo();
		assertEquals(0, component.getChildren().length);
		assertNull(operation.getModelProperty("dotnetCodeDetail"));
		assertFalse(operation.isAbstract());
		SwingUtilities.invokeAndWait(() -> ((Window) workbench.getWindow()).dispose());
	}

	/**
	 * Depth-first in component order without descending into a combo box, so boxes.get(1) is the
	 * second combo box met in that order.
	 */
	static void collect(java.awt.Container c, java.util.List<JComboBox> boxes) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JComboBox) {
				boxes.add((JComboBox) child);
			} else if (child instanceof java.awt.Container) {
				collect((java.awt.Container) child, boxes);
			}
		}
	}
}

/*
 * Opens the main window and a class diagram whose selected class holds three tagged values, then
 * clicks the second item of the Model menu to open the tagged values dialog. The test edits the
 * first two rows, presses the dialog's default button, checks the model, and undoes once. The
 * second test builds a value editor panel without any window, to check how a number mode commits
 * empty text and validates decimal text. The window, project and selection are set up before the
 * menu is clicked, because the dialog reads them when it opens.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Model > Tagged Values edits the selected element's tagged values in their modes, as one undo step. */
class TaggedValuesWindowTest {

	@Test
	void editsTaggedValuesOfTheSelectedElement() throws Exception {
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement cls = project.getDiagramContext().createElement("Class");
		TaggedValue text = (TaggedValue) project.getDiagramContext().createElement("TaggedValue");
		text.setValue("old");
		TaggedValue number = (TaggedValue) project.getDiagramContext().createElement("TaggedValue");
		number.setType(5);
		number.setValue("7");
		TaggedValue lines = (TaggedValue) project.getDiagramContext().createElement("TaggedValue");
		lines.setType(3);
		lines.setValue("two\nlines");
		lines.setStereotypeText("note");
		cls.addChild(text);
		cls.addChild(number);
		cls.addChild(lines);
		EditorTool diagram = new EditorTool("D1", "ClassDiagram");
		DiagramShape shape = new DiagramShape("S1", cls);
		diagram.addShape(shape);
		SwingUtilities.invokeAndWait(() -> DiagramManager.getInstance().openDiagram(diagram).getSelection().add(shape));

		// The click is queued with invokeLater, so the test thread can go on and poll for the
		// dialog while the click runs on the event thread.
		SwingUtilities.invokeLater(() -> {
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				JMenu menu = frame.getJMenuBar().getMenu(i);
				if ("Model".equals(menu.getText())) {
					((JMenuItem) menu.getMenuComponent(1)).doClick(0);
				}
			}
		});
		DialogWindow dialog = null;
		// Polls every 100 ms, for at most 100 tries (about ten seconds), for a showing
		// DialogWindow.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing()) {
					dialog = (DialogWindow) w;
				}
			}
		}
		// The lambda below needs an effectively final copy of the found dialog.
		final DialogWindow shown = dialog;
		SwingUtilities.invokeAndWait(() -> {
			// Child 1 of the content pane holds the editor rows, in the order the tagged values
			// were added: text, number, lines.
			TaggedValuesPanel content = (TaggedValuesPanel) shown.getContentPane().getComponent(1);
			ValueEditorPanel first = content.getPanels().get(0);
			ValueEditorPanel second = content.getPanels().get(1);
			assertEquals("old", first.textField.getText());
			assertEquals("7", second.integerField.getText());
			first.textField.setText("new");
			// Picking list index 6 switches the row's mode, and the text "7" carries over into the
			// real-number field.
			second.typeBox.getComboBox().setSelectedIndex(6);
			assertEquals("7", second.realField.getText());
			// The label shows each newline of the stored value as a pilcrow.
			assertEquals("two\u00b6lines", content.getPanels().get(2).multilineLabel.getText());
			shown.getRootPane().getDefaultButton().doClick(0);
		});
		for (int i = 0; i < 50 && shown.isShowing(); i++) {
			Thread.sleep(100);
		}
		// An empty task on the event thread makes this thread wait until the edits queued by the
		// dialog have run.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("new", text.getStringValue());
		assertEquals(6, number.getType());
		assertEquals("7", number.getStringValue());
		assertEquals("two\nlines", lines.getStringValue(), "a multi-line value applied unopened is kept");
		assertEquals("note", lines.getStereotypeText());

		// One undo brings back both the text and the mode, so the dialog's edits form a single
		// undo step.
		project.getUndoManager().undo();
		assertEquals("old", text.getStringValue());
		assertEquals(5, number.getType());
	}

	@Test
	void numberModesValidateTheirText() {
		ModelContext2 project = new ModelContext2();
		TaggedValue number = (TaggedValue) project.getDiagramContext().createElement("TaggedValue");
		number.setType(5);
		ValueEditorPanel panel = new ValueEditorPanel(null, project.getDiagramContext(), number);
		// Running the commit task directly on the empty integer field stores "0" in the panel's
		// value.
		new NumberFieldCommitTask(new NumberFieldFocusListener(panel, (javax.swing.JFormattedTextField) panel.integerField)).run();
		assertEquals("0", panel.value, "an empty number field becomes 0");
		panel.value = "1.5";
		ValidationResult issues = new ValidationResult();
		assertFalse(panel.validateInput(issues));
		assertEquals("\"1.5\" is not an integer", issues.getIssues().get(0).getMessage());
		panel.value = "15";
		assertTrue(panel.validateInput(new ValidationResult()));
	}
}

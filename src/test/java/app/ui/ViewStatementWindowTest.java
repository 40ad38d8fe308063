/*
 * Opens a view's specification dialog from the popup of an ER diagram that shows the view, and
 * works its statement page. The read-only preview must follow the schema and check option fields,
 * and the Distinct box must paint differently when ticked. A statement typed after ticking
 * Customized must reach the view when OK is pressed, and one undo must then clear both the
 * customized flag and the schema.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The statement page of a view's specification, opened from the view shape's popup: the preview
 * follows the schema and check option fields, and a customized statement is applied as one undo step.
 */
class ViewStatementWindowTest extends OpenProgramTest {

	@Test
	void statementPageCustomizesTheCreateStatement() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbView view = DbViewSqlWindowTest.buildView(model);
		SwingUtilities.invokeAndWait(() -> {
			showOnNewDiagram("ERDiagram", "ER", view);
		});
		// The click runs through invokeLater, not invokeAndWait, because the dialog it opens keeps
		// the event thread in its loop until OK is pressed, and the test thread would block.
		SwingUtilities.invokeLater(() -> ViewEditorTabWindowTest.click(
				DiagramPopupMenu.create(DiagramManager.getInstance().getActiveDiagram(), new Point(20, 20)), "Open Specification..."));
		JDialog dialog = null;
		// Polls up to 100 times, 100 ms apart (about ten seconds), for a showing JDialog.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = (JDialog) w;
				}
			}
		}
		assertNotNull(dialog, "the specification opens");
		ViewStatementPanel statement = (ViewStatementPanel) javax.swing.SwingUtilities.getAncestorOfClass(ViewStatementPanel.class,
				find(dialog, ViewSpecificationSheet.class).getStatementPanel().textArea);
		SwingUtilities.invokeAndWait(() -> statement.schemaField.getTextField().setText("sales"));
		// The preview names the view with the new schema, and each part of the name is quoted.
		assertTrue(statement.textArea.getText().contains("\"sales\".\"big_customers\""), statement.textArea.getText());
		assertFalse(statement.textArea.isEditable());
		SwingUtilities.invokeAndWait(() -> statement.checkOptionCombo.getComboBox().setSelectedItem("LOCAL"));
		assertTrue(statement.textArea.getText().endsWith("with local check option"), statement.textArea.getText());

		// the Distinct box draws its state
		JCheckBox distinct = statement.distinctBox.getCheckBox();
		java.awt.image.BufferedImage unchecked = LookAndFeelWindowTest.snapshot(distinct);
		SwingUtilities.invokeAndWait(() -> distinct.setSelected(true));
		java.awt.image.BufferedImage checked = LookAndFeelWindowTest.snapshot(distinct);
		SwingUtilities.invokeAndWait(() -> distinct.setSelected(false));
		int w = distinct.getWidth(), h = distinct.getHeight();
		// The two snapshots, compared pixel by pixel over the box's size, must differ, which shows
		// the tick is really drawn.
		assertFalse(java.util.Arrays.equals(unchecked.getRGB(0, 0, w, h, null, 0, w), checked.getRGB(0, 0, w, h, null, 0, w)));

		JCheckBox customized = statement.customizedBox;
		final JDialog shown = dialog;
		// Ticking Customized makes the preview editable; the typed text and the OK click run in
		// the same event-thread task.
		SwingUtilities.invokeAndWait(() -> {
			customized.doClick();
			assertTrue(statement.textArea.isEditable());
			statement.textArea.setText("CREATE VIEW big_customers AS SELECT 1");
			ViewEditorTabWindowTest.click(shown, "OK");
		});
		// OK ends the dialog's loop; the specification is applied right after, before this runs
		SwingUtilities.invokeAndWait(() -> {
		});
		assertTrue(view.isCustomized());
		assertEquals("CREATE VIEW big_customers AS SELECT 1", view.getCreateStatement());
		assertEquals("sales", view.getSchema());
		// One undo takes back the whole applied specification, so the customization and the schema
		// both revert.
		UndoManager.getInstance().undo();
		assertFalse(view.isCustomized());
		assertNull(view.getSchema());
		SwingUtilities.invokeAndWait(() -> ((Window) workbench.getWindow()).dispose());
	}
}

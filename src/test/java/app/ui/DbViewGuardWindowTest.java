/*
 * Checks a database view's deletion guards and its editor diagram, answering confirmation dialogs
 * from the test thread. It builds a view with DbViewSqlWindowTest.buildView, deletes a column the
 * view uses and answers Yes. It then checks that the column is gone and that the generated SQL
 * still has its HAVING clause. It also checks diagram naming for two views with the same name.
 * Finally it deletes the view itself, answering No, after which the view is gone and its table
 * lists no view tables.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A view gets its editor diagram; deleting a column or a view that views use asks first and
 * detaches the views.
 */
class DbViewGuardWindowTest extends OpenProgramTest {

	@Test
	void viewDiagramAndDeletingAColumnOrAViewAsksAndDetaches() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbView view = DbViewSqlWindowTest.buildView(model);
		DbTable customers = view.getTableList(false).toArray()[0].getDbTable();
		DbColumn city = (DbColumn) customers.getChildren()[2];
		ViewSqlGenerator generator = new ViewSqlGenerator();
		assertTrue(generator.getViewSql(view).contains("\"city\""));

		// Posted with invokeLater so the test thread is free to find and click the question's
		// button while the delete runs.
		SwingUtilities.invokeLater(() -> city.deleteFromUI(new DeleteRequest(workbench.getWindow())));
		answer("Yes");
		assertNull(model.getElementById(city.getId()));
		assertEquals(2, view.getColumnList(false).size());
		String sql = generator.getViewSql(view);
		assertFalse(sql.contains("city"), sql);
		assertTrue(sql.contains("HAVING\n\t(SUM(\"orders\".\"amount\") > 100)"), sql);

		// With true the view gets a diagram named after it; with false the same instance comes
		// back.
		DiagramRef diagram = view.getDiagram(true);
		assertEquals("big_customers", diagram.getName());
		assertSame(diagram, view.getDiagram(false));
		DbView other = (DbView) model.createElement("DBView");
		other.setName("big_customers");
		// A second view with the same name gets the suffix 2 on its diagram's name.
		assertEquals("big_customers2", other.getDiagram(true).getName());

		SwingUtilities.invokeLater(() -> view.deleteFromUI(new DeleteRequest(workbench.getWindow())));
		answer("No");
		assertNull(model.getElementById(view.getId()));
		assertTrue(customers.getViewTables(false).isEmpty());
		SwingUtilities.invokeAndWait(() -> ((Window) workbench.getWindow()).dispose());
	}

	/** Waits for the question and clicks the button with the text. */
	static void answer(String text) throws Exception {
		// Polls up to 100 times at 100 ms and answers in the first showing JDialog; if that dialog
		// has no button with the text, find returns null and the method reference throws
		// NullPointerException.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					AbstractButton button = find(w, text);
					SwingUtilities.invokeAndWait(button::doClick);
					// An empty invokeAndWait returns only after events queued by the click have
					// run, so the caller's checks see the finished delete.
					SwingUtilities.invokeAndWait(() -> {
					});
					return;
				}
			}
			Thread.sleep(100);
		}
		fail("no question asked");
	}

	/**
	 * Depth-first search for the first button whose text equals the given text, or null if there
	 * is none.
	 */
	static AbstractButton find(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = find((Container) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

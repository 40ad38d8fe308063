package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * From a view's shape on an ER diagram: the popup opens the View Editor tab, the add button puts
 * tables on its canvas (joined by their foreign key), the column grid adds and reorders columns
 * with undo, and the header switches to a customized create statement and back.
 */
class ViewEditorTabWindowTest extends OpenProgramTest {

	@Test
	void viewEditorTabBuildsTheQuery() throws Exception {
		ModelContext3 model = project.getDiagramContext();
		DbTable customers = (DbTable) model.createElement("DBTable");
		customers.setName("customers");
		customers.createColumn("id").setPrimaryKey(true);
		DbColumn name = customers.createColumn("name");
		DbTable orders = (DbTable) model.createElement("DBTable");
		orders.setName("orders");
		DbColumn customerId = orders.createColumn("customer_id");
		DbRelationship.createForeignKey(model, customers, customerId);
		DbView view = (DbView) model.createElement("DBView");
		view.setName("customer_orders");

		SwingUtilities.invokeAndWait(() -> {
			showOnNewDiagram("ERDiagram", "ER", view);
			JPopupMenu popup = DiagramPopupMenu.create(DiagramManager.getInstance().getActiveDiagram(), new Point(20, 20));
			click(popup, "Open View Editor");
		});
		// The opened View Editor is the selected tab.
		ViewEditorController controller = (ViewEditorController) DiagramManager.getInstance().getPane().getSelectedComponent();
		ViewEditorContent content = controller.getTab().getViewPanel();
		assertNotNull(content, "the tab shows the view's diagram");

		// add both tables through the add button's menu, one at a time
		for (String table : new String[] {"customers", "orders"}) {
			// Each click opens a table menu of its own, which openPopup finds among the windows.
			SwingUtilities.invokeAndWait(() -> content.addButton.doClick());
			SwingUtilities.invokeAndWait(() -> click(openPopup(), table));
		}
		// the add button, whose icon is missing, shows the placeholder's outline
		java.awt.image.BufferedImage face = LookAndFeelWindowTest.snapshot(content.addButton);
		// More than one distinct pixel color means the button painted something.
		assertTrue(java.util.Arrays.stream(face.getRGB(0, 0, face.getWidth(), face.getHeight(), null, 0, face.getWidth())).distinct().count() > 1);
		ViewTable[] tables = view.getTableList(false).toArray();
		assertEquals(2, tables.length);
		ViewJoin join = (ViewJoin) tables[0].toFromRelationshipArray()[0];
		assertSame(customerId, join.getToColumn());
		SwingUtilities.invokeAndWait(() -> content.addButton.doClick());
		SwingUtilities.invokeAndWait(() -> {
			assertNull(find(openPopup(), "customers"), "tables in the view are not offered again");
			openPopup().setVisible(false);
		});

		// the column grid: add two columns on the add row, then move the second up and undo it
		JTable grid = content.getEntityPanel().table;
		SwingUtilities.invokeAndWait(() -> {
			// The last row is the add row. A value set there appends a column, so two columns plus
			// the add row make 3 rows.
			grid.setValueAt(new ColumnValue(tables[0], name, true), grid.getRowCount() - 1, 0);
			grid.setValueAt(new ColumnValue(tables[1], customerId, true), grid.getRowCount() - 1, 0);
		});
		assertEquals(3, grid.getRowCount());
		assertSame(name, view.getColumnList(false).toArray()[0].getColumn());
		SwingUtilities.invokeAndWait(() -> {
			// Row 1 holds the second column, and Move Up swaps it to first.
			grid.setRowSelectionInterval(1, 1);
			click(content.getEntityPanel(), "Move Up");
		});
		assertSame(customerId, view.getColumnList(false).toArray()[0].getColumn());
		UndoManager.getInstance().undo();
		assertSame(name, view.getColumnList(false).toArray()[0].getColumn());
		// a sort set on a column, undone and redone from the Edit menu, is in the view's SQL again
		SwingUtilities.invokeAndWait(() -> {
			grid.setValueAt(ViewColumnProperty.ASCENDING, 0, 4);
			// Undo and redo go through the Edit menu's actions rather than the undo manager
			// directly.
			EditMenuWindowTest.click(EditMenuWindowTest.edit((javax.swing.JFrame) workbench.getWindow()), UndoAction.class);
			EditMenuWindowTest.click(EditMenuWindowTest.edit((javax.swing.JFrame) workbench.getWindow()), RedoAction.class);
		});
		assertEquals(ViewColumnProperty.ASCENDING, grid.getValueAt(0, 4));
		String sorted = new ViewSqlGenerator().getViewSql(view);
		assertTrue(sorted.contains("ORDER BY\n\t") && sorted.endsWith(" ASC"), sorted);

		// column widths are kept while the header is dragged
		SwingUtilities.invokeAndWait(() -> {
			javax.swing.table.JTableHeader header = grid.getTableHeader();
			// Widths are saved when the header is released. Column 1 is set to 222 between press
			// and release and kept at index 1 of the settings.
			header.dispatchEvent(new java.awt.event.MouseEvent(header, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
			grid.getColumnModel().getColumn(1).setWidth(222);
			header.dispatchEvent(new java.awt.event.MouseEvent(header, java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		});
		assertEquals(222, AppContext.getInstance().getViewEditorSettings().getColumnWidths()[1]);

		// customized create statement and back
		SwingUtilities.invokeAndWait(() -> clickEntry(content, "Customized create statement"));
		assertTrue(view.isCustomized());
		CreateStatementEditor editor = controller.getTab().getEditorPanel();
		assertTrue(editor.getTextArea().getText().startsWith("CREATE VIEW"), editor.getTextArea().getText());
		// typing is one undo step each, which puts the text and the caret back
		javax.swing.JTextArea text = editor.getTextArea();
		// The window comes to the front so that the text area can take focus. Focus is requested
		// up to 50 times, 100 ms apart, which is about 5 seconds in all.
		SwingUtilities.invokeAndWait(() -> ((java.awt.Window) workbench.getWindow()).toFront());
		for (int i = 0; i < 50 && !text.isFocusOwner(); i++) {
			SwingUtilities.invokeAndWait(text::requestFocusInWindow);
			Thread.sleep(100);
		}
		assertTrue(text.isFocusOwner());
		String generated = view.getCreateStatement();
		SwingUtilities.invokeAndWait(() -> {
			// The caret sits at 6 before text goes in at 0. Undo restores both the text and that
			// caret position.
			text.setCaretPosition(6);
			text.insert("-- x\n", 0);
		});
		assertEquals("-- x\n" + generated, view.getCreateStatement());
		SwingUtilities.invokeAndWait(() -> UndoManager.getInstance().undo());
		assertEquals(generated, view.getCreateStatement());
		assertEquals(generated, text.getText());
		assertEquals(6, text.getCaretPosition());
		// Enter breaks the line at the caret, Backspace joins it again
		SwingUtilities.invokeAndWait(() -> text.dispatchEvent(new java.awt.event.KeyEvent(text, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
		assertEquals(generated.substring(0, 6) + "\n" + generated.substring(6), view.getCreateStatement());
		SwingUtilities.invokeAndWait(() -> text.dispatchEvent(new java.awt.event.KeyEvent(text, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, java.awt.event.KeyEvent.VK_BACK_SPACE, '\b')));
		assertEquals(generated, view.getCreateStatement());
		SwingUtilities.invokeAndWait(() -> clickEntry(editor, "Use View Editor to define create statement"));
		assertFalse(view.isCustomized());
		assertNotNull(controller.getTab().getViewPanel());
		SwingUtilities.invokeAndWait(() -> ((java.awt.Window) workbench.getWindow()).dispose());
	}

	/** Opens the header menu whose button offers the entry, and clicks the entry. */
	static void clickEntry(Container header, String text) {
		// The button whose tooltip matches the entry text opens the menu. The menu may open in any
		// window, so every window is searched and only a showing entry is clicked. The test fails
		// when none is found.
		for (AbstractButton b : buttons(header)) {
			if (text.equals(b.getToolTipText())) {
				b.doClick();
				for (java.awt.Window w : java.awt.Window.getWindows()) {
					AbstractButton entry = find(w, text);
					if (entry != null && entry.isShowing()) {
						entry.doClick();
						return;
					}
				}
			}
		}
		fail("no entry " + text);
	}

	/**
	 * Collects the buttons in this container and in all nested containers, depth first.
	 */
	static java.util.List<AbstractButton> buttons(Container c) {
		java.util.List<AbstractButton> list = new java.util.ArrayList<AbstractButton>();
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton) {
				list.add((AbstractButton) child);
			}
			if (child instanceof Container) {
				list.addAll(buttons((Container) child));
			}
		}
		return list;
	}

	/**
	 * Returns the first showing table menu in any window and fails the test when there is none.
	 * The return after fail is never reached.
	 */
	static JPopupMenu openPopup() {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			JPopupMenu popup = popupIn(w);
			if (popup != null) {
				return popup;
			}
		}
		fail("no menu shown");
		return null;
	}

	/**
	 * Only a TableSelectMenu that is showing counts. Other popups are passed over.
	 */
	static JPopupMenu popupIn(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof TableSelectMenu && child.isShowing()) {
				return (JPopupMenu) child;
			}
			if (child instanceof Container) {
				JPopupMenu found = popupIn((Container) child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the button or menu item with the text, found in the container or the menus it opens. */
	static void click(Container c, String text) {
		AbstractButton button = find(c, text);
		assertNotNull(button, text);
		button.doClick();
	}

	/**
	 * Depth-first search matching a button's exact text. A JMenu's items come from
	 * getMenuComponents because they sit in its popup. Returns null when nothing matches.
	 */
	static AbstractButton find(Container c, String text) {
		Component[] children = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents();
		for (Component child : children) {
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

/*
 * Drives the decision table editor inside a real main window. Each check runs on the event thread
 * through on, and each test starts from open, which gives the workbench a new project and clicks
 * the Diagrams menu item. The tests work the view's buttons, key actions and table pane. They then
 * check the decision table element, the undo manager, the on-screen layout and what is drawn to an
 * image or a print page.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/** The decision table editor, opened from the Diagrams menu of the main window. */
class DecisionTableWindowTest {

	interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs the step synchronously on the event thread and rethrows on the test thread whatever it
	 * threw, so a failed assertion inside fails the test directly. One-slot arrays carry the
	 * throwable out of the lambda, since it can only write into effectively final locals.
	 */
	static void on(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				failure[0] = e;
			} catch (Error e) {
				error[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		if (error[0] != null) {
			throw error[0];
		}
	}

	/**
	 * The view is handed out of the event-thread step through a one-slot array.
	 */
	static DecisionTableView open() throws Exception {
		DecisionTableView[] view = new DecisionTableView[1];
		on(() -> {
			Workbench workbench = AppContext.getInstance().getWorkbench();
			workbench.setProjectContext(new ModelContext2());
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			JMenu diagrams = frame.getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			JMenuItem item = null;
			for (Component c : diagrams.getMenuComponents()) {
				// If no item has this text, item stays null and the doClick below throws
				// NullPointerException.
				if (c instanceof JMenuItem && "New Decision Table".equals(((JMenuItem) c).getText())) {
					item = (JMenuItem) c;
				}
			}
			diagrams.setSelected(false);
			item.doClick();
			DiagramComponent tab = DiagramManager.getInstance().getActiveDiagram();
			// The editor view is the first child of the active diagram tab.
			view[0] = (DecisionTableView) tab.getComponent(0);
		});
		// invokeAndWait queues behind earlier events, so this empty step returns only after work
		// posted while opening has run.
		on(() -> { }); // PostLoadTask
		return view[0];
	}

	/**
	 * Takes cell 0 of each row of the given kind, which holds the row's name, e.g. "Condition 1".
	 */
	static String[] names(DecisionTableElement table, String kind) {
		return Arrays.stream(table.getRows(kind)).map(r -> r[0]).toArray(String[]::new);
	}

	@Test
	void opensAddsMovesAndDeletesRows() throws Exception {
		DecisionTableView view = open();
		on(() -> {
			DecisionTableElement table = view.diagram.getDecisionTable();
			assertSame(table, view.tablePane.getElement());
			assertEquals(150, ((ColumnElement) table.getColumns(false).get(0)).getWidth());
			assertTrue(Arrays.stream(view.getComponents()).anyMatch(c -> c instanceof NotePanel));

			view.addConditionButton.doClick();
			view.addConditionButton.doClick();
			view.addActionButton.doClick();
			// Looks up the action bound to Shift+Alt+R in the focused-window input map and runs it
			// directly; with the add clicks above, the table ends with two conditions, one action
			// and one rule.
			Object key = view.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
					.get(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.ALT_DOWN_MASK));
			view.getActionMap().get(key).actionPerformed(new ActionEvent(view, 0, null));
			assertArrayEquals(new String[] { "Condition 1", "Condition 2" }, names(table, DecisionTableElement.CONDITIONS));
			assertArrayEquals(new String[] { "Action 1" }, names(table, DecisionTableElement.ACTIONS));
			assertEquals(1, table.getRuleCount());
			assertEquals(4, view.tablePane.getRuleHolder().getRuleTable().getRowCount());

			// With the last condition selected and its table current, only Move Up is enabled;
			// moveRows(-1) swaps it with the row above and the selection follows it to row 0.
			view.tablePane.getConditionTable().setRowSelectionInterval(1, 1);
			view.tablePane.setCurrentTable(view.tablePane.getConditionTable());
			assertTrue(view.moveUpButton.isEnabled());
			assertFalse(view.moveDownButton.isEnabled());
			view.tablePane.moveRows(-1);
			assertArrayEquals(new String[] { "Condition 2", "Condition 1" }, names(table, DecisionTableElement.CONDITIONS));
			assertEquals(0, view.tablePane.getConditionTable().getSelectedRow());

			// Delete removes the selected row, which is Condition 2 after the move.
			view.deleteButton.doClick();
			assertArrayEquals(new String[] { "Condition 1" }, names(table, DecisionTableElement.CONDITIONS));
			UndoManager.getInstance().undo();
			assertEquals(2, table.getRows(DecisionTableElement.CONDITIONS).length);

			// While the table is locked, adding a condition changes nothing; the lock is cleared
			// so later steps can edit again.
			table.setLocked(true);
			view.addConditionButton.doClick();
			assertEquals(2, table.getRows(DecisionTableElement.CONDITIONS).length);
			table.setLocked(false);
		});
		on(() -> {
			// The Move Down button moves the row once focus has settled.
			view.tablePane.getConditionTable().setRowSelectionInterval(0, 0);
			view.moveDownButton.doClick();
		});
		// Checking in a later step lets the events queued by the click run first; the row order is
		// back to Condition 1, Condition 2.
		on(() -> {
			DecisionTableElement table = view.diagram.getDecisionTable();
			assertArrayEquals(new String[] { "Condition 1", "Condition 2" }, names(table, DecisionTableElement.CONDITIONS));
			// With focus already in the table, Move Down moves the row at once.
			assertTrue(view.tablePane.getConditionTable().hasFocus());
			view.tablePane.getConditionTable().setRowSelectionInterval(0, 0);
			view.moveDownButton.doClick();
			assertArrayEquals(new String[] { "Condition 2", "Condition 1" }, names(table, DecisionTableElement.CONDITIONS));
			// Once its diagram is closed the view lets go of the table: the add-rule button is
			// disabled and the pane has no element.
			DiagramManager.getInstance().close(DiagramManager.getInstance().getActiveDiagram());
			assertFalse(view.addRuleButton.isEnabled());
			assertNull(view.tablePane.getElement());
		});
	}

	@Test
	void ruleCellsStandLevelWithTheirConditionOrAction() throws Exception {
		DecisionTableView view = open();
		on(() -> {
			for (int i = 0; i < 3; i++) {
				view.addConditionButton.doClick();
			}
			view.addActionButton.doClick();
			view.addActionButton.doClick();
			view.addRuleButton.doClick();
			view.addRuleButton.doClick();
		});
		on(() -> {
			// Validating the window fixes the layout, so the screen positions read below are
			// final.
			SwingUtilities.getWindowAncestor(view).validate();
			DecisionTableElement table = view.diagram.getDecisionTable();
			RuleTable rules = view.tablePane.getRuleHolder().getRuleTable();
			for (RowTable rows : new RowTable[] { view.tablePane.getConditionTable(), view.tablePane.getActionTable() }) {
				for (int row = 0; row < rows.getRowCount(); row++) {
					// For each row, its top on screen is mapped to the rule table row at that
					// height, whose column 1 cell must start at the same y. A value written there
					// must appear in column 2 of the element's row.
					int y = rows.getLocationOnScreen().y + rows.getCellRect(row, 0, false).y;
					int rule = rules.rowAtPoint(new java.awt.Point(0, y - rules.getLocationOnScreen().y));
					assertEquals(y, rules.getLocationOnScreen().y + rules.getCellRect(rule, 1, false).y, rows.getKind() + " " + row);
					rules.setValueAt("X" + row, rule, 1);
					assertEquals("X" + row, table.getRows(rows.getKind())[row][2]);
				}
			}
		});
	}

	@Test
	void changesFontSizeExportsAndFollowsTheDiagram() throws Exception {
		DecisionTableView view = open();
		on(() -> {
			DecisionTableElement table = view.diagram.getDecisionTable();
			// GrowFont sets the tables to size 19 and stores font size value 1 on the table and as
			// the default in the preferences; the slider at 100 stores 54, undo restores size 19,
			// and DefaultFont sets the value back to 0.
			view.getActionMap().get("GrowFont").actionPerformed(new ActionEvent(view, 0, null));
			assertEquals(19, view.tablePane.getConditionTable().getFont().getSize());
			assertEquals(1, table.getFontSizeValue());
			assertEquals(1, AppContext.getInstance().getPreferences().getDefaultFontSize());
			view.fontSizeSlider.setFontSize(100);
			assertEquals(54, table.getFontSizeValue());
			UndoManager.getInstance().undo();
			assertEquals(19, view.tablePane.getAllTables()[2].getFont().getSize());
			view.getActionMap().get("DefaultFont").actionPerformed(new ActionEvent(view, 0, null));
			assertEquals(0, table.getFontSizeValue());

			view.addConditionButton.doClick();
			BufferedImage image = (BufferedImage) view.renderImage(null, false);
			assertEquals(view.getContentWidth(), image.getWidth());
			assertEquals(view.getContentHeight(), image.getHeight());
			boolean drawn = false;
			// A pixel equal to -1, opaque white as an ARGB int, counts as blank; any other pixel
			// shows something was drawn.
			for (int x = 0; x < image.getWidth() && !drawn; x++) {
				for (int y = 0; y < image.getHeight() && !drawn; y++) {
					drawn = image.getRGB(x, y) != -1;
				}
			}
			assertTrue(drawn);

			// Applying the specification sets the diagram's tab title and the table's
			// documentation property.
			new OpenSpecClickListener(view).apply("Loan rules", "When to lend");
			assertEquals("Loan rules", DiagramManager.getInstance().getPane().getTitleAt(0));
			assertEquals("When to lend", table.getModelPropertyAsString("documentation"));
			// With this diagram property cleared the condition table shows no rows, and with the
			// table set back it shows the table's one condition again.
			view.diagram.setProperty("0SlMdInTb", null);
			assertEquals(0, view.tablePane.getConditionTable().getRowCount());
			view.diagram.setProperty("0SlMdInTb", table);
			assertEquals(1, view.tablePane.getConditionTable().getRowCount());

			view.addConditionButton.doClick();
			assertEquals("C1 Condition 2", view.tablePane.selectedCondition.getText());
		});
	}

	@Test
	void printPreviewDrawsTheTableThroughItsView() throws Exception {
		DecisionTableView view = open();
		on(() -> view.addConditionButton.doClick());
		PrintPreviewPanel panel = PrintPreviewWindowTest.openPreview((JFrame) SwingUtilities.getWindowAncestor(view));
		on(() -> {
			java.awt.print.PageFormat pf = panel.settings.getPageFormat();
			// The page is printed into a transparent ARGB image; a pixel counts as drawn when it
			// is not fully transparent and its red is below 128, scanning one pixel inside each
			// edge of the imageable area.
			BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_ARGB);
			panel.onePageView.getPrintable().print(page.createGraphics(), pf, 0);
			boolean drawn = false;
			for (int x = (int) pf.getImageableX() + 1; x < pf.getImageableX() + pf.getImageableWidth() - 1; x++) {
				for (int y = (int) pf.getImageableY() + 1; y < pf.getImageableY() + pf.getImageableHeight() - 1; y++) {
					java.awt.Color c = new java.awt.Color(page.getRGB(x, y), true);
					drawn |= c.getAlpha() > 0 && c.getRed() < 128;
				}
			}
			// The preview window is disposed before the assertion, so it is closed whether or not
			// the check passes.
			SwingUtilities.getWindowAncestor(panel).dispose();
			assertTrue(drawn);
		});
	}
}

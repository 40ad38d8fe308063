/*
 * Runs the Edit submenu, Jump to Diagram, bookmarks, the Tools/Modeling actor list and the Import
 * menu against one main window. The window and a use case diagram of two actors and one use case
 * are shared by all tests through static fields set up once. Items are found by the type of their
 * Action, or by text for menus, and clicked with the menu opened first. Dialogs are waited for off
 * the event thread, and every check runs on the event thread through on.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/** The Edit submenu, the navigation items and the Tools/Modeling and Import menus of the main window. */
class EditMenuWindowTest {
	/**
	 * Set in start and shared by all tests; before keeps the earlier project so stop can restore
	 * it.
	 */
	static JFrame frame;
	static ModelContext2 before;
	static ModelContext2 project;
	static EditorTool diagram;
	static DiagramShape a1, a2, u1;

	@BeforeAll
	static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Workbench workbench = AppContext.getInstance().getWorkbench();
			before = workbench.getProjectContext();
			workbench.setProjectContext(new ModelContext2());
			frame = Launcher.createWindow();
			frame.setVisible(true);
			project = workbench.getProjectContext();
			diagram = new EditorTool("D1", "UseCaseDiagram");
			diagram.setName("Main");
			a1 = shape("Actor", "Clerk");
			a2 = shape("Actor", "Manager");
			u1 = shape("UseCase", "Order");
			project.addDiagram(diagram);
			DiagramManager.getInstance().openDiagram(diagram);
		});
	}

	@AfterAll
	static void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			DiagramManager.getInstance().closeAll();
			AppContext.getInstance().getWorkbench().setProjectContext(before);
			frame.dispose();
		});
	}

	/**
	 * Each shape is placed 150 units right of the previous one, so Clerk, Manager and Order sit at
	 * x 0, 150 and 300.
	 */
	static DiagramShape shape(String type, String name) {
		ModelElement e = project.getDiagramContext().createElement(type);
		e.setName(name);
		DiagramShape s = new DiagramShape(project.getDiagramContext().newId(), e);
		s.setLocation(new java.awt.Point(150 * diagram.getElements().length, 0));
		diagram.addShape(s);
		return s;
	}

	@Test
	void editSubmenuSelectsGroupsPastesAndUndoes() throws Exception {
		on(() -> {
			DiagramComponent view = DiagramManager.getInstance().getActiveDiagram();
			click(edit(), SelectAllAction.class);
			assertEquals(3, view.getSelection().size());
			DiagramViewAccess.getView(view).select(Arrays.asList(a1));
			click(edit(), SelectSameTypeAction.class);
			assertEquals(Arrays.asList(a1, a2), Arrays.asList(view.getSelection().toArray()));
			click(edit(), SelectInverseAction.class);
			assertEquals(Arrays.asList(u1), Arrays.asList(view.getSelection().toArray()));

			// Group the actors: a click on one selects both; undo breaks the group, redo makes it again.
			DiagramViewAccess.getView(view).select(Arrays.asList(a1, a2));
			click(edit(), GroupAction.class);
			// The press at (160, 10) falls inside Manager's shape at x 150; with the actors
			// grouped, it selects both.
			view.dispatchEvent(new java.awt.event.MouseEvent(view, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
					java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 160, 10, 1, false, java.awt.event.MouseEvent.BUTTON1));
			assertEquals(2, view.getSelection().size());
			click(edit(), UndoAction.class);
			// After the undo, selecting one actor selects only that one, so the group is gone;
			// after the redo it selects two again.
			DiagramViewAccess.getView(view).select(Arrays.asList(a1));
			assertEquals(1, view.getSelection().size());
			click(edit(), RedoAction.class);
			DiagramViewAccess.getView(view).select(Arrays.asList(a1));
			assertEquals(2, view.getSelection().size());
			click(edit(), UngroupAction.class);
			DiagramViewAccess.getView(view).select(Arrays.asList(a1));
			assertEquals(1, view.getSelection().size());

			// Copy and paste makes a new shape of a new copy of the element; Delete removes the copy, undo brings it back.
			click(edit(), CopyAction.class);
			click(edit(), PasteAction.class);
			// The paste adds a fourth shape, named Clerk, with an id different from a1's.
			assertEquals(4, diagram.getElements().length);
			DiagramShape pasted = diagram.getElements()[3];
			assertEquals("Clerk", pasted.getModel().getName());
			assertNotEquals(a1.getId(), pasted.getId());
			click(edit(), DeleteAction.class);
			assertEquals(3, diagram.getElements().length);
			// The first undo brings back the same deleted shape object; the second undo takes back
			// the paste, leaving three shapes.
			click(edit(), UndoAction.class);
			assertSame(pasted, diagram.getElements()[3]);
			click(edit(), UndoAction.class);
			assertEquals(3, diagram.getElements().length);
			assertTrue(project.getProject().isModified());

			// The image and XML copies go to the system clipboard.
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			DiagramViewAccess.getView(view).select(Arrays.asList(a1));
			click(edit(), CopyAsImageAction.class);
			assertTrue(clipboard.isDataFlavorAvailable(DataFlavor.imageFlavor));
			click(edit(), CopyAsXmlAction.class);
			try {
				// The XML copy must carry a1's id attribute; a checked exception from the
				// clipboard is turned into an AssertionError.
				assertTrue(((String) clipboard.getData(DataFlavor.stringFlavor)).contains("id=\"" + a1.getId() + "\""));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			return null;
		});
	}

	@Test
	void jumpToDiagramAndBookmarksOpenTheChosenDiagram() throws Exception {
		on(() -> {
			DiagramManager.getInstance().closeAll();
			return null;
		});
		// Posted with invokeLater because the action opens a dialog that this thread must wait for
		// and confirm.
		SwingUtilities.invokeLater(() -> click(edit(), JumpToDiagramAction.class));
		pressOk(dialog());
		on(() -> {
			assertSame(diagram, DiagramManager.getInstance().getActiveDiagram().getDiagram());
			// The lower-case fragment "cler" finds only the Clerk element.
			assertEquals(Arrays.asList(a1.getModel()), Arrays.asList(project.getNavigator().findElements("cler")));
			click(edit(), AddBookmarkAction.class);
			assertEquals(Arrays.asList(diagram), Arrays.asList(project.getNavigator().getBookmarks()));
			return null;
		});
	}

	@Test
	void modelingMenuListsActorsAndImportsAskForAFile() throws Exception {
		SwingUtilities.invokeLater(() -> click(modeling(), ActorListAction.class));
		JDialog list = dialog();
		on(() -> {
			JList<?> names = find(list, JList.class);
			assertEquals(2, names.getModel().getSize());
			assertEquals("Clerk", names.getModel().getElementAt(0));
			return null;
		});
		pressOk(list);

		// Behind its edition flag, an import stays disabled.
		on(() -> {
			JMenu importMenu = (JMenu) item(frame.getJMenuBar().getMenu(0), JMenu.class, "Import");
			open(importMenu);
			assertTrue(item(importMenu, ImportRoseAction.class).isEnabled());
			// The menu is reopened after the flag changes so the item's enablement is read again;
			// the flag is restored in finally so later tests see it set.
			FeatureFlags.roseImport = false;
			try {
				open(importMenu);
				assertFalse(item(importMenu, ImportRoseAction.class).isEnabled());
			} finally {
				FeatureFlags.roseImport = true;
			}
			return null;
		});
	}

	static JMenu edit() {
		return edit(frame);
	}

	/**
	 * Opens the Edit menu and returns its first component, the submenu whose items the tests
	 * click.
	 */
	static JMenu edit(JFrame frame) {
		JMenu edit = (JMenu) item(frame.getJMenuBar(), JMenu.class, "Edit");
		open(edit);
		JMenu ciff = (JMenu) edit.getMenuComponent(0);
		ciff.isEnabled();
		return ciff;
	}

	static JMenu modeling() {
		JMenu tools = (JMenu) item(frame.getJMenuBar(), JMenu.class, "Tools");
		JMenu modeling = (JMenu) tools.getMenuComponent(0);
		open(modeling);
		return modeling;
	}

	/**
	 * Clears any open menu path first, then opens the menu with an immediate click.
	 */
	static void open(JMenu menu) {
		MenuSelectionManager.defaultManager().clearSelectedPath();
		menu.doClick(0);
	}

	/**
	 * Fails with the action's simple name when the item is disabled.
	 */
	static void click(JMenu menu, Class<?> action) {
		JMenuItem item = item(menu, action);
		assertTrue(item.isEnabled(), action.getSimpleName());
		item.doClick(0);
	}

	/**
	 * Matches by the type of the item's Action, not by its text, and fails with an AssertionError
	 * naming the class when none matches.
	 */
	static JMenuItem item(JMenu menu, Class<?> action) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenuItem && action.isInstance(((JMenuItem) c).getAction())) {
				return (JMenuItem) c;
			}
		}
		throw new AssertionError(action);
	}

	/**
	 * Accepts a JMenu's items or a menu bar's components; text is read through a JMenuItem cast,
	 * so the type asked for must be a JMenuItem.
	 */
	static Component item(Container menu, Class<?> type, String text) {
		Component[] items = menu instanceof JMenu ? ((JMenu) menu).getMenuComponents() : ((JMenuBar) menu).getComponents();
		for (Component c : items) {
			if (type.isInstance(c) && text.equals(((JMenuItem) c).getText())) {
				return c;
			}
		}
		throw new AssertionError(text);
	}

	/**
	 * Depth-first, returning the first component of the type; a subtree without one throws
	 * AssertionError, which is caught so the search goes on with the next sibling.
	 */
	static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				try {
					return find((Container) child, type);
				} catch (AssertionError e) {
					// look on
				}
			}
		}
		throw new AssertionError(type);
	}

	/**
	 * Searches depth-first for a button labelled OK and returns null when there is none.
	 */
	static JButton ok(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JButton && "OK".equals(((JButton) child).getText())) {
				return (JButton) child;
			}
			JButton found = child instanceof Container ? ok((Container) child) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Sleeps 100 ms before each of up to 100 checks and returns the first showing JDialog.
	 */
	static JDialog dialog() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					return (JDialog) w;
				}
			}
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * Clicks OK on the event thread, then waits up to 50 times 100 ms for the dialog to close,
	 * without failing if it stays open.
	 */
	static void pressOk(JDialog dialog) throws Exception {
		on(() -> {
			ok(dialog).doClick(0);
			return null;
		});
		for (int i = 0; i < 50 && dialog.isShowing(); i++) {
			Thread.sleep(100);
		}
	}

	/**
	 * Like the step runner in the decision table test, it runs the step with invokeAndWait and
	 * rethrows on the test thread what it threw, errors before exceptions.
	 */
	static void on(Callable<Void> step) throws Exception {
		Exception[] failed = new Exception[1];
		Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.call();
			} catch (Exception e) {
				failed[0] = e;
			} catch (Error e) {
				error[0] = e;
			}
		});
		if (error[0] != null) {
			throw error[0];
		}
		if (failed[0] != null) {
			throw failed[0];
		}
	}
}

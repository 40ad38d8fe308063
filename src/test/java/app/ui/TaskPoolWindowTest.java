/*
 * Opens the Use Case List from a new main window with a use case selected, and drives its detail
 * pane against a TeamServerStub started for each test. The find helper searches showing components
 * depth first, optionally by button text, and await polls other windows for dialogs that queued
 * clicks open. The fields hold the project, server and list frame, so the AfterEach can dispose
 * the frame and stop the server. The tests cover creating and detaching a task pool, the primary
 * actors list with undo, and stepping the status with Next and undo.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The use case list's detail pane: linking a use case to a new task pool on the team server stand-in
 * and detaching it after the confirm, the primary actors list (add, remove, undo), and the status
 * combo with its Next button.
 */
class TaskPoolWindowTest {
	/**
	 * The tests create their use cases in this project and undo through its undo manager.
	 */
	ModelContext2 project = new ModelContext2();
	TeamServerStub server;
	/**
	 * Set by openList; disposed after each test when present.
	 */
	JFrame frame;

	@BeforeEach
	void start() throws Exception {
		// Port 0 lets the stub take a free port, and the system property then points the client at
		// it.
		server = new TeamServerStub(0);
		server.start();
		System.setProperty("teamwork.server.url", "http://localhost:" + server.getPort());
		AppContext.getInstance().getWorkbench().setProjectContext(project);
	}

	@AfterEach
	void stop() throws Exception {
		if (frame != null) {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
		server.stop();
		System.clearProperty("teamwork.server.url");
	}

	/**
	 * Depth-first search for the first showing component of the type; when text is given it must
	 * also be a button with that label; null when nothing matches.
	 */
	private static <T> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && child.isShowing()
					&& (text == null || (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Waits for a showing window (other than the list) that holds the component asked for. */
	private static <T> T await(Class<T> type, String text) throws Exception {
		// Polls every 50 ms, up to 100 times (about 5 seconds), skipping JFrames so that the main
		// window and the list frame are not searched.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				T found = w.isShowing() && !(w instanceof JFrame) ? find(w, type, text) : null;
				if (found != null) {
					return found;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " " + text);
	}

	private TaskListPanel openList(Document selected) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The first item of menu index 3 is used as the Modeling submenu; its item whose
			// action is a UseCaseListAction is clicked with no press delay.
			JMenu modeling = (JMenu) Launcher.createWindow().getJMenuBar().getMenu(3).getMenuComponent(0);
			for (Component item : modeling.getMenuComponents()) {
				if (item instanceof JMenuItem && ((JMenuItem) item).getAction() instanceof UseCaseListAction) {
					((JMenuItem) item).doClick(0);
				}
			}
		});
		// The list frame is found by its title after invokeAndWait has returned.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && "Use Case List".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		TaskListPanel panel = find(frame.getContentPane(), TaskListPanel.class, null);
		// Selecting the use case fills the detail pane that the tests search.
		SwingUtilities.invokeAndWait(() -> panel.selectItem(selected));
		return panel;
	}

	@Test
	void linksToNewPoolAndDetaches() throws Exception {
		Document login = (Document) project.getDiagramContext().createNamedElement("UseCase", "Login");
		assertTrue(ApplicationContext.getInstance().getController().teamwork.login("ann", "secret"));
		TaskListPanel panel = openList(login);

		// New Task Pool...: name and description, OK
		AbstractButton newPool = find(panel, AbstractButton.class, "New Task Pool...");
		// The click is queued because it opens a modal dialog; await then finds that dialog's name
		// field.
		SwingUtilities.invokeLater(newPool::doClick);
		JTextField name = await(JTextField.class, null);
		SwingUtilities.invokeAndWait(() -> {
			name.setText("Checkout");
			((JTextArea) find(SwingUtilities.getWindowAncestor(name), JTextArea.class, null)).setText("Paying for orders");
			find(SwingUtilities.getWindowAncestor(name), AbstractButton.class, "OK").doClick();
		});
		// Waits up to about 5 seconds for a positive pool id; the empty invokeAndWait then lets
		// events queued before it run.
		for (int i = 0; i < 100 && login.getTaskPoolId() <= 0; i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {});
		AbstractDialectFactory pools = ApplicationContext.getInstance().getController().teamwork.getTaskManager();
		assertEquals("Checkout", pools.getPoolName(login.getTaskPoolId(), true));
		assertEquals("Paying for orders", pools.getPoolTooltip(login.getTaskPoolId()));
		assertEquals("Checkout", login.getTaskPoolName());

		// the pool panel shows the link; its close icon detaches after the confirm
		DetachablePanel link = find(panel, DetachablePanel.class, null);
		assertEquals("Checkout", link.getLabelText());
		// Entering the link panel makes its close icon, component 2, visible.
		SwingUtilities.invokeAndWait(() -> link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
		Component close = link.getComponent(2);
		assertTrue(close.isVisible());
		// The click is queued because it opens a confirm dialog.
		SwingUtilities.invokeLater(() -> close.dispatchEvent(new MouseEvent(close, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
		AbstractButton yes = await(AbstractButton.class, "Yes");
		SwingUtilities.invokeAndWait(yes::doClick);
		// Waits for the detach to clear the pool id, then lets queued events run.
		for (int i = 0; i < 100 && login.getTaskPoolId() > 0; i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> {});
		// Detaching resets the id to 0 and the name to null, hides the link and offers New Task
		// Pool... again.
		assertEquals(0, login.getTaskPoolId());
		assertNull(login.getTaskPoolName());
		assertFalse(link.isVisible());
		assertNotNull(find(panel, AbstractButton.class, "New Task Pool..."));
	}

	@Test
	void primaryActorsAddRemoveUndo() throws Exception {
		Document login = (Document) project.getDiagramContext().createNamedElement("UseCase", "Login");
		MetaModelElement clerk = (MetaModelElement) project.getDiagramContext().createNamedElement("Actor", "Clerk");
		ListProperty actors = (ListProperty) login.getModelPropertyByName("primaryActors");
		TaskListPanel panel = openList(login);

		// the actors' add button opens the element menu: check Clerk, OK
		ModelElementListPanel list = find(panel, PoolActionButtonBinding.class, null);
		// The add button opens an ElementSelectionMenu in another window; the loop keeps the first
		// showing one it finds.
		SwingUtilities.invokeAndWait(() -> list.getAddButton().doClick());
		ElementSelectionMenu menu = null;
		for (Window w : Window.getWindows()) {
			menu = menu == null && w.isShowing() ? find(w, ElementSelectionMenu.class, null) : menu;
		}
		assertNotNull(menu);
		ElementSelectionMenu shown = menu;
		SwingUtilities.invokeAndWait(() -> {
			find(shown, AbstractButton.class, "Clerk").doClick();
			find(shown, AbstractButton.class, "OK").doClick();
		});
		assertTrue(actors.getList().contains(clerk));
		assertEquals(1, list.getItems().length);

		// its remove button takes it out; undo puts it back
		SwingUtilities.invokeAndWait(() -> find(list, ListItem.class, null).getRemoveButton().doClick());
		assertFalse(actors.getList().contains(clerk));
		SwingUtilities.invokeAndWait(() -> project.getUndoManager().undo());
		assertTrue(actors.getList().contains(clerk));
	}

	@Test
	void nextMovesToNextStatus() throws Exception {
		Document login = (Document) project.getDiagramContext().createNamedElement("UseCase", "Login");
		// Starting at status 2, Next moves to 3 and undo returns to 2, with the combo following
		// the model each time.
		login.setStatus(2);
		TaskListPanel panel = openList(login);
		JComboBox statuses = find(panel, TaskPoolPanel.class, null).poolCombo;
		assertEquals(2, ((StatusLevel) statuses.getSelectedItem()).status);

		SwingUtilities.invokeAndWait(() -> find(panel, AbstractButton.class, "Next").doClick());
		assertEquals(3, login.getStatus());
		assertEquals(3, ((StatusLevel) statuses.getSelectedItem()).status);
		SwingUtilities.invokeAndWait(() -> project.getUndoManager().undo());
		assertEquals(2, login.getStatus());
		assertEquals(2, ((StatusLevel) statuses.getSelectedItem()).status);
	}
}

/*
 * Drives the Step Wireframes window on the event dispatch thread. It builds a Login wireframe with
 * three text fields, each carrying one state name, and a Sign in use case with three steps, two of
 * which get states, then opens the window from the Diagrams menu. The helpers walk the component
 * tree by type, click items of the showing popup and press option pane buttons, polling because
 * these appear after queued actions run. The test moves, removes and undoes states, follows the
 * flow past an empty step, plays the states and adds one through the hover bar, checking the model
 * and the viewer after each step.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Diagrams > Step Wireframes > a use case: the viewer shows a step's states, one button each; a
 * state is moved and removed (confirmed) and both are undone; a step without states offers to
 * follow the flow to the next step with states; Play plays the states full screen; the add button
 * shown over the bar below adds a state.
 */
class StepWireframesWindowTest {

	/**
	 * Runs the step on the event dispatch thread and waits, so assertions inside it see settled
	 * Swing state and its failures reach the test.
	 */
	static void on(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	/**
	 * Depth-first walk that adds every descendant of the given type to found in component order,
	 * nested containers included; the root itself is not checked.
	 */
	static <T extends Component> List<T> all(Container root, Class<T> type, List<T> found) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				all((Container) c, type, found);
			}
		}
		return found;
	}

	/**
	 * Returns the first match of that walk, or null when there is none.
	 */
	static <T extends Component> T find(Container root, Class<T> type) {
		List<T> found = all(root, type, new ArrayList<T>());
		return found.isEmpty() ? null : found.get(0);
	}

	/** Clicks the item of the popup menu shown now. */
	static void clickPopup(String text) throws Exception {
		// Searches every window's popup menus for a showing one with an item of this text; the
		// menu is hidden first and the click is queued with invokeLater, so an item that opens a
		// modal dialog does not block invokeAndWait.
		on(() -> {
			for (Window w : Window.getWindows()) {
				for (JPopupMenu menu : all(w, JPopupMenu.class, new ArrayList<JPopupMenu>())) {
					if (menu.isShowing()) {
						for (Component c : menu.getComponents()) {
							if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
								menu.setVisible(false);
								SwingUtilities.invokeLater(((JMenuItem) c)::doClick);
								return;
							}
						}
					}
				}
			}
			// Reached only when no showing popup holds an item with that text.
			fail("no popup item " + text);
		});
	}

	/**
	 * Polls up to 100 times, 100 ms apart (about 10 seconds), for a showing window that contains a
	 * JOptionPane, then clicks the button with this text; if several match, the last one found
	 * wins.
	 */
	static void answer(String button) throws Exception {
		for (int i = 0; i < 100; i++) {
			AbstractButton[] found = new AbstractButton[1];
			on(() -> {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && find((Container) w, JOptionPane.class) != null) {
						for (JButton b : all(w, JButton.class, new ArrayList<JButton>())) {
							if (button.equals(b.getText())) {
								found[0] = b;
							}
						}
					}
				}
			});
			if (found[0] != null) {
				// The click runs in its own EDT step, after the search step has finished.
				on(found[0]::doClick);
				return;
			}
			Thread.sleep(100);
		}
		fail("no question shown");
	}

	/**
	 * Creates a StateRef to the named state of the given diagram; the names match the
	 * WireframeState values set on the Login widgets.
	 */
	static StateRef state(ModelContext3 models, EditorTool diagram, String name) {
		StateRef ref = (StateRef) models.createElement(StateRef.TYPE);
		ref.setDiagramId(diagram.getId());
		ref.setState(name);
		return ref;
	}

	@Test
	@Timeout(60)
	void viewsMovesRemovesAndPlaysTheStatesOfSteps() throws Exception {
		ModelContext2 project = new ModelContext2();
		ModelContext3 models = project.getDiagramContext();
		EditorTool login = EditorTool.create(models.newId(), "WebWireframe");
		login.setName("Login");
		String[] names = { "Empty", "Filled", "Error" };
		// Widgets are stacked 50 px apart, so Empty sits at y 10, Filled at 60 and Error at 110.
		for (int i = 0; i < names.length; i++) {
			ModelElement widget = models.createElement("WFTextField");
			widget.setModelProperty(WireframeState.PROPERTY, names[i]);
			DiagramShape shape = DiagramShape.create(models.newId(), widget);
			shape.setLocation(new Point(10, 10 + 50 * i));
			shape.setSize(new Dimension(120, 30));
			login.addShape(shape);
		}
		project.addDiagram(login);
		Document useCase = (Document) models.createElement("UseCase");
		useCase.setName("Sign in");
		Step enter = (Step) models.createElement(Step.TYPE);
		Step wait = (Step) models.createElement(Step.TYPE);
		Step fail = (Step) models.createElement(Step.TYPE);
		enter.setName("Enter the name");
		wait.setName("Wait");
		fail.setName("See the error");
		useCase.addChild(enter);
		useCase.addChild(wait);
		useCase.addChild(fail);
		StateRef empty = state(models, login, "Empty");
		StateRef filled = state(models, login, "Filled");
		StateRef error = state(models, login, "Error");
		// Enter gets Empty and then Filled, which is passed Empty's id; Wait gets no states; See
		// the error gets Error.
		StateRenderer.addState(enter, empty, null);
		StateRenderer.addState(enter, filled, empty.getId());
		StateRenderer.addState(fail, error, null);

		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			// Menu index 1 is used as Diagrams, and the first item of its Step Wireframes submenu
			// opens the window.
			JMenu diagrams = frame.getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			JMenuItem open = null;
			for (Component c : diagrams.getMenuComponents()) {
				if (c instanceof JMenu && "Step Wireframes".equals(((JMenu) c).getText())) {
					open = ((JMenu) c).getItem(0);
				}
			}
			diagrams.setSelected(false);
			open.doClick();
		});
		JFrame[] window = new JFrame[1];
		on(() -> {
			for (Window w : Window.getWindows()) {
				// The window is found by a title built from the use case name.
				if (w instanceof JFrame && w.isShowing() && "Step Wireframes - Sign in".equals(((JFrame) w).getTitle())) {
					window[0] = (JFrame) w;
				}
			}
		});
		assertNotNull(window[0]);
		JList<?> steps = find(window[0].getContentPane(), JList.class);
		WireframeEditor[] viewer = new WireframeEditor[1];
		on(() -> {
			// Selecting the first step shows its two states, with Empty selected and its image
			// rendered.
			steps.setSelectedIndex(0);
			viewer[0] = find(window[0].getContentPane(), NavigationPanel.class).owner;
			assertEquals(2, viewer[0].stateButtons.getComponentCount());
			assertSame(empty, viewer[0].getSelectedState());
			assertNotNull(viewer[0].selectedImage);
			// A state button's click opens the popup that clickPopup then chooses from.
			viewer[0].stateItems[0].button.doClick();
		});
		clickPopup("Move Right");
		// The pause gives the queued menu action time to run before the checks.
		Thread.sleep(200);
		on(() -> {
			// Move Right swaps the first two states in the model and in the button order, so
			// Empty's item and button are now second.
			assertEquals(List.of(filled, empty), StateRenderer.getStates(enter));
			assertSame(viewer[0].stateItems[1].button, viewer[0].stateButtons.getComponent(1));
			assertSame(empty, viewer[0].stateItems[1].state);
			// Undo restores the original order, with Empty first again.
			UndoManager.getInstance().undo();
			assertEquals(List.of(empty, filled), StateRenderer.getStates(enter));
			assertSame(empty, viewer[0].stateItems[0].state);
			viewer[0].stateItems[1].button.doClick();
		});
		clickPopup("Remove State");
		// Removal asks for confirmation, and answering Yes removes Filled, which leaves one
		// button.
		answer("Yes");
		Thread.sleep(200);
		on(() -> {
			assertEquals(List.of(empty), StateRenderer.getStates(enter));
			assertEquals(1, viewer[0].stateButtons.getComponentCount());
			UndoManager.getInstance().undo();
			assertEquals(List.of(empty, filled), StateRenderer.getStates(enter));
			assertSame(filled, viewer[0].getSelectedState(), "the state comes back selected");

			// The second step, Wait, has no states, so the hint label shows; its listeners get a
			// synthetic click directly.
			steps.setSelectedIndex(1);
			WireframeHintLabel hint = find(window[0].getContentPane(), WireframeHintLabel.class);
			assertTrue(hint.isShowing());
			MouseEvent click = new MouseEvent(hint, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1);
			for (java.awt.event.MouseListener l : hint.getMouseListeners()) {
				l.mouseClicked(click);
			}
			assertSame(fail, steps.getSelectedValue(), "the flow is followed to the next step with states");
			assertSame(error, viewer[0].getSelectedState());
			viewer[0].stateItems[0].button.doClick();
		});
		// Play opens a frame whose content pane is a StatePlaybackPanel holding all three Login
		// states, not only Error, with Error third.
		clickPopup("Play");
		Thread.sleep(300);
		on(() -> {
			StatePlaybackPanel player = null;
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getContentPane() instanceof StatePlaybackPanel) {
					player = (StatePlaybackPanel) ((JFrame) w).getContentPane();
				}
			}
			assertNotNull(player);
			assertEquals(3, player.states.length);
			assertEquals("Error", player.states[2].getName());
			// The CloseAction from the panel's action map hides the player.
			player.getActionMap().get("CloseAction").actionPerformed(null);
			assertFalse(player.isShowing());
		});

		// the bar below the viewer shows its add button while the pointer is over it; it adds a state
		HoverPanel[] bar = new HoverPanel[1];
		on(() -> {
			bar[0] = find(window[0].getContentPane(), HoverPanel.class);
			// A synthetic MOUSE_ENTERED makes the bar show its add button.
			bar[0].dispatchEvent(new MouseEvent(bar[0], MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
			assertTrue(bar[0].addButton.isShowing());
			// The click is queued because it opens a dialog, which answer then confirms with OK.
			SwingUtilities.invokeLater(bar[0].addButton::doClick);
		});
		answer("OK");
		Thread.sleep(200);
		on(() -> {
			assertEquals(2, StateRenderer.getStates(fail).size());
			// The new state goes after Error and refers to Empty.
			assertEquals("Empty", ((StateRef) StateRenderer.getStates(fail).get(1)).getState());
			// On exit the bar drops its add button, leaving the field null.
			bar[0].dispatchEvent(new MouseEvent(bar[0], MouseEvent.MOUSE_EXITED, 0, 0, -5, -5, 0, false));
			assertNull(bar[0].addButton);
		});
	}
}

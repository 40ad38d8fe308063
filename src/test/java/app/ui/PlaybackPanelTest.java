/*
 * Builds a web wireframe whose three buttons, Login, Home and Logout, serve as states, and a use
 * case whose two steps refer to them through StateRef elements. A PlaybackPanel subclass that
 * counts its exits then plays them. Keys are sent through the panel's own input and action maps on
 * the event thread, and waitRendered waits for the rendering flag before each check of the
 * preview. A second test covers a use case that has no states.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Playback of a use case's wireframe states: next/previous/first/last through the panel's keys,
 * "next" on the last state exits, and each state is rendered with its annotation pointer.
 */
class PlaybackPanelTest {

	/**
	 * Player feeds the panel one fixed use case and project through its state source, and onExit
	 * only counts calls in exits.
	 */
	static class Player extends PlaybackPanel {
		final Document useCase;
		final ModelContext2 project;
		int exits;

		Player(Document useCase, ModelContext2 project) {
			this.useCase = useCase;
			this.project = project;
		}

		protected StateSource getStateSource() {
			return new StateSource() {
				public Document getDocument() {
					return useCase;
				}

				public ModelContext2 getContext() {
					return project;
				}
			};
		}

		protected void onExit() {
			exits++;
		}
	}

	/**
	 * Finds the action bound to the key without modifiers in the ancestor-of-focused input map and
	 * runs it directly, so neither focus nor a real key event is needed.
	 */
	static void key(PlaybackPanel panel, int code) {
		Object name = panel.getInputMap(PlaybackPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke(code, 0));
		panel.getActionMap().get(name).actionPerformed(new ActionEvent(panel, 0, null));
	}

	@Test
	void playsTheStatesOfTheStepsInOrder() throws Exception {
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelContext3 models = project.getDiagramContext();
		EditorTool wireframe = EditorTool.create(models.newId(), "WebWireframe");
		project.addDiagram(wireframe);
		String[] names = { "Login", "Home", "Logout" };
		for (int i = 0; i < names.length; i++) {
			ModelElement widget = models.createElement("WFButton");
			widget.setModelProperty(WireframeState.PROPERTY, names[i]);
			// The shapes sit 100 pixels apart at x 20, 120 and 220, each 80 by 40, so none
			// overlaps another.
			DiagramShape shape = new DiagramShape(models.newId(), widget);
			shape.setLocation(new Point(20 + 100 * i, 20));
			shape.setSize(new Dimension(80, 40));
			wireframe.addShape(shape);
		}
		Document useCase = (Document) models.createElement("UseCase");
		Step first = (Step) models.createElement("Step");
		Step second = (Step) models.createElement("Step");
		useCase.addChild(first);
		useCase.addChild(second);
		StateRef login = ref(models, wireframe, "Login");
		// With null the state follows no named state; the later call for Home passes Login's id
		// instead.
		StateRenderer.addState(first, login, null);
		StateRenderer.addState(second, ref(models, wireframe, "Logout"), null);
		// Home goes after Login in the first step, before the second step's state.
		StateRenderer.addState(first, ref(models, wireframe, "Home"), login.getId());
		// The pointer goes under the Login reference only, so only the first state has an
		// annotation, and the checks after the first key show it gone.
		ClassElement pointer = (ClassElement) models.createElement("StatePointer", false);
		pointer.setModelProperty("type", Integer.valueOf(2));
		pointer.setModelProperty("label", "1");
		login.addChild(pointer);

		Player player = new Player(useCase, project);
		SwingUtilities.invokeAndWait(() -> {
			player.setSize(1000, 700);
			// build and doLayout run on the event thread after the size is set, so the preview is
			// laid out inside the 1000-wide panel; its width of 928 is checked at the end.
			player.build();
			player.doLayout();
		});
		// The order Login, Home, Logout shows that Home was placed within the first step after
		// Login and ahead of the second step's Logout.
		assertEquals(3, player.states.length);
		assertEquals("Login", player.states[0].getName());
		assertEquals("Home", player.states[1].getName());
		assertEquals("Logout", player.states[2].getName());
		waitRendered(player);
		assertNotNull(player.preview.getImage());
		assertEquals("1", player.preview.getAnnotation().getLabel());
		assertNotNull(player.preview.getHighlight());
		assertTrue(player.annotationButton.isVisible());

		SwingUtilities.invokeAndWait(() -> key(player, java.awt.event.KeyEvent.VK_RIGHT));
		waitRendered(player);
		assertEquals(1, player.stateIndex);
		assertNull(player.preview.getAnnotation());
		assertFalse(player.annotationButton.isVisible());
		SwingUtilities.invokeAndWait(() -> key(player, java.awt.event.KeyEvent.VK_END));
		waitRendered(player);
		assertEquals(2, player.stateIndex);
		assertFalse(player.hasNextState());
		// PAGE_DOWN acts as next: on the last state it calls onExit and leaves the index at 2, so
		// there is no rendering to wait for.
		SwingUtilities.invokeAndWait(() -> key(player, java.awt.event.KeyEvent.VK_PAGE_DOWN));
		assertEquals(1, player.exits, "next on the last state exits");
		assertEquals(2, player.stateIndex);
		SwingUtilities.invokeAndWait(() -> key(player, java.awt.event.KeyEvent.VK_HOME));
		waitRendered(player);
		assertEquals(0, player.stateIndex);
		assertFalse(player.hasPreviousState());
		// Escape exits as well, which raises the count to 2.
		SwingUtilities.invokeAndWait(() -> key(player, java.awt.event.KeyEvent.VK_ESCAPE));
		assertEquals(2, player.exits);
		assertEquals(928, player.preview.getWidth());
	}

	@Test
	void aUseCaseWithoutStatesShowsNothingAndExitsOnNext() throws Exception {
		ModelContext2 project = new ModelContext2();
		Document useCase = (Document) project.getDiagramContext().createElement("UseCase");
		Player player = new Player(useCase, project);
		SwingUtilities.invokeAndWait(player::build);
		assertEquals(0, player.states.length);
		assertFalse(player.hasNextState());
		// showNext is called directly rather than through a key; with zero states, next goes
		// straight to exit.
		player.showNext();
		assertEquals(1, player.exits);
		assertNull(player.preview.getImage());
	}

	static StateRef ref(ModelContext3 models, EditorTool diagram, String state) {
		StateRef ref = (StateRef) models.createElement("StateRef");
		ref.setDiagramId(diagram.getId());
		ref.setState(state);
		return ref;
	}

	/**
	 * Sleeps 50 ms first so a render started by the last action can set rendering, then polls
	 * every 20 ms for up to five seconds; the empty invokeAndWait lets events already queued on
	 * the event thread run before the checks.
	 */
	static void waitRendered(PlaybackPanel panel) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		Thread.sleep(50);
		while (panel.rendering && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(() -> { });
	}
}

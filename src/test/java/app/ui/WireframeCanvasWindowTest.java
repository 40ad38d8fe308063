/*
 * Builds an Android wireframe in which a panel contains a button, opens it in the main window, and
 * drives the editor with mouse events sent straight to components. The palette is found in the
 * editor's popup layer, and a press on its button tool must add and select a third shape. A Robot
 * moves the real pointer before a synthetic move, and the test then polls until the resource popup
 * is visible. It then checks that a model change hides the popup and that, after the close action,
 * the editor's listener gets no further notifications.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * An Android wireframe opened from the main window: its palette makes a widget, a click selects
 * the deepest widget, resting on it shows the resource popup and a rename hides it.
 */
class WireframeCanvasWindowTest {

	/**
	 * Runs the step on the event thread and waits for it. A failing assertion comes back wrapped
	 * in an InvocationTargetException, so the test still fails.
	 */
	static void on(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	/**
	 * Only MOUSE_PRESSED carries the left button and its mask. Any other id, such as MOUSE_MOVED,
	 * carries no button. The event is handed straight to the component, not put on the event
	 * queue.
	 */
	static void press(Component c, Point p, int id) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0,
				p.x, p.y, 1, false, id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON));
	}

	@Test
	@Timeout(60)
	void paletteSelectionAndResourcePopup() throws Exception {
		ModelContext2 project = new ModelContext2();
		ModelContext3 models = project.getDiagramContext();
		EditorTool home = EditorTool.create(models.newId(), "AndroidPhoneWireframe");
		home.setName("Home");
		ModelElement panel = models.createElement("WFWebPanel");
		panel.setName("form");
		ModelElement button = models.createElement("WFAndroidButton", false);
		button.setName("Button");
		panel.addChild(button);
		DiagramShape buttonShape = DiagramShape.create(models.newId(), button);
		buttonShape.setLocation(new Point(30, 40));
		buttonShape.setSize(new Dimension(80, 30));
		// The button shape is added before the panel shape.
		home.addShape(buttonShape);
		DiagramShape panelShape = DiagramShape.create(models.newId(), panel);
		panelShape.setLocation(new Point(10, 10));
		panelShape.setSize(new Dimension(200, 150));
		home.addShape(panelShape);
		project.addDiagram(home);

		// A one-element array lets the event-thread lambda hand the editor back to the test.
		WireframeDiagramEditor[] editor = new WireframeDiagramEditor[1];
		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			JFrame frame = Launcher.createWindow();
			frame.setSize(900, 600);
			frame.setVisible(true);
			editor[0] = (WireframeDiagramEditor) DiagramManager.getInstance().openDiagram(home);
			frame.validate();
		});
		on(() -> {
			AndroidWireframeToolSet palette = null;
			for (Component c : editor[0].getPopupLayer().getComponents()) {
				if (c instanceof AndroidWireframeToolSet) {
					palette = (AndroidWireframeToolSet) c;
				}
			}
			assertNotNull(palette, "an Android wireframe has the palette");
			Point tool = null;
			// Probes the palette at x 10, from y 11 in 22-pixel steps, and stops at the first
			// button tool it finds.
			for (int y = 11; y < palette.getHeight() && tool == null; y += 22) {
				ToolWeight t = palette.findToolAt(new Point(10, y));
				if (t != null && "WFAndroidButton".equals(t.getType())) {
					tool = new Point(10, y);
				}
			}
			assertNotNull(tool, "the open group offers the button");
			press(palette, tool, MouseEvent.MOUSE_PRESSED);
			DiagramShape[] shapes = home.getElements();
			// The two shapes already there plus the new one, which comes last at index 2.
			assertEquals(3, shapes.length);
			assertEquals("WFAndroidButton", shapes[2].getModel().getModelType());
			assertEquals("Button 2", shapes[2].getModel().getName());
			assertTrue(editor[0].getSelection().contains(shapes[2]));
			assertTrue(project.getProject().isModified());

			// The button lies inside the panel, which is drawn after it: the deeper button is selected.
			press(editor[0], new Point(50, 50), MouseEvent.MOUSE_PRESSED);
			// The point (50,50) lies inside the button (x 30 to 110, y 40 to 70) and inside the
			// panel (x 10 to 210, y 10 to 160), yet only one shape is selected.
			assertEquals(1, editor[0].getSelection().size());
			assertTrue(editor[0].getSelection().contains(buttonShape));
		});
		Point[] screen = new Point[1];
		on(() -> {
			screen[0] = new Point(50, 50);
			SwingUtilities.convertPointToScreen(screen[0], editor[0]);
		});
		// The real pointer is moved onto the widget, and the synthetic move follows after a short
		// pause.
		new Robot().mouseMove(screen[0].x, screen[0].y);
		Thread.sleep(200);
		on(() -> press(editor[0], new Point(50, 50), MouseEvent.MOUSE_MOVED));
		boolean[] shown = new boolean[1];
		// Polls every 100 ms, for at most about five seconds, reading the popup's visibility on
		// the event thread.
		for (int i = 0; i < 50 && !shown[0]; i++) {
			Thread.sleep(100);
			on(() -> shown[0] = editor[0].resourcePopup.isVisible());
		}
		assertTrue(shown[0], "resting on the selected widget shows the popup");
		on(() -> {
			button.setName("Send");
			assertFalse(editor[0].resourcePopup.isVisible(), "a change of the diagram hides the popup");

			// File > Close Diagram: the closed editor no longer follows the diagram.
			int[] changes = new int[1];
			// Counts every diagram notification the closed editor still receives.
			editor[0].addDiagramListener(e -> changes[0]++);
			new cifp().actionPerformed(null);
			button.setName("Closed");
			home.setName("Start");
			// Neither rename after the close reached the editor's listener.
			assertEquals(0, changes[0]);
		});
	}
}

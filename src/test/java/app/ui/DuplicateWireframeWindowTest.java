/*
 * Builds a wireframe whose button shape is listed before the shape of its parent panel, opens it
 * in a main window and picks Diagrams > Duplicate Wireframe.... The test thread waits for the name
 * dialog and fills it in on the event thread. It then polls for the newly opened diagram and
 * checks its name, type, grid size, shape order, parent link, state and bounds, and that the
 * original is unchanged.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Diagrams > Duplicate Wireframe... on an open wireframe: the name is asked for, the wireframe is
 * copied (parents before children) into a new diagram of its type, which is opened.
 */
class DuplicateWireframeWindowTest {

	/**
	 * Runs the step synchronously on the event thread; an exception thrown there reaches the test
	 * wrapped in InvocationTargetException.
	 */
	static void on(Runnable step) throws Exception {
		SwingUtilities.invokeAndWait(step);
	}

	/**
	 * Checks up to 100 times, 100 ms apart, and returns the first showing DialogWindow; if none
	 * appears it fails with an AssertionError.
	 */
	static DialogWindow waitForDialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing()) {
					return (DialogWindow) w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no dialog shown");
	}

	@Test
	@Timeout(60)
	void duplicatesTheOpenWireframe() throws Exception {
		ModelContext2 project = new ModelContext2();
		ModelContext3 models = project.getDiagramContext();
		EditorTool login = EditorTool.create(models.newId(), "WebWireframe");
		login.setName("Login");
		login.setProperty("gridSize", Integer.valueOf(8));
		// The button is listed before its panel, so the copy must reorder them.
		ModelElement panel = models.createElement("WFPanel");
		panel.setName("form");
		ModelElement button = models.createElement("WFButton", false);
		button.setName("ok");
		button.setModelProperty(WireframeState.PROPERTY, "Filled");
		// The button becomes the panel's child, while its shape is added to the diagram before the
		// panel's.
		panel.addChild(button);
		DiagramShape buttonShape = DiagramShape.create(models.newId(), button);
		buttonShape.setLocation(new Point(30, 40));
		buttonShape.setSize(new Dimension(60, 20));
		login.addShape(buttonShape);
		login.addShape(DiagramShape.create(models.newId(), panel));
		project.addDiagram(login);

		JMenuItem[] item = new JMenuItem[1];
		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			DiagramManager.getInstance().openDiagram(login);
			JMenu diagrams = frame.getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			for (Component c : diagrams.getMenuComponents()) {
				if (c instanceof JMenuItem && "Duplicate Wireframe...".equals(((JMenuItem) c).getText())) {
					item[0] = (JMenuItem) c;
				}
			}
			diagrams.setSelected(false);
			// Posted with invokeLater so this step returns before the name dialog opens and the
			// test thread can wait for it.
			SwingUtilities.invokeLater(item[0]::doClick);
		});
		DialogWindow ask = waitForDialog();
		on(() -> {
			// The name field starts with the source wireframe's name.
			assertEquals("Login", find(ask, JTextField.class, null).getText());
			find(ask, JTextField.class, null).setText("Login filled");
			find(ask, JButton.class, "Duplicate").doClick();
		});
		EditorTool[] copy = new EditorTool[1];
		// Each poll reads the active diagram on the event thread and stops once a diagram other
		// than the source is active.
		for (int i = 0; i < 100 && copy[0] == null; i++) {
			Thread.sleep(100);
			on(() -> {
				vpsdenb.component.DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
				if (active != null && active.getDiagram() != login) {
					copy[0] = active.getDiagram();
				}
			});
		}
		assertNotNull(copy[0], "the duplicate is opened");
		assertEquals("Login filled", copy[0].getName());
		assertEquals("WebWireframe", copy[0].getType());
		assertEquals(Integer.valueOf(8), copy[0].getProperty("gridSize"));
		assertEquals(2, project.getDiagrams().length);
		DiagramShape[] shapes = copy[0].getElements();
		assertEquals(2, shapes.length);
		// In the copy the panel comes first and the button second, the parent-first order.
		ModelElement panelCopy = shapes[0].getModel();
		ModelElement buttonCopy = shapes[1].getModel();
		assertEquals("form", panelCopy.getName());
		assertEquals("ok", buttonCopy.getName());
		// The button element is a new copy whose parent is the copied panel, with its wireframe
		// state and bounds kept.
		assertNotSame(button, buttonCopy);
		assertSame(panelCopy, buttonCopy.getParent());
		assertEquals("Filled", buttonCopy.getModelPropertyAsString(WireframeState.PROPERTY));
		assertEquals(new java.awt.Rectangle(30, 40, 60, 20), shapes[1].getBounds());
		// The source wireframe still has its two shapes.
		assertEquals(2, login.getElements().length);
		assertTrue(project.getProject().isModified());
	}
}

/*
 * Tests a component shape's popup menu on an open diagram with real pointer input. open puts the
 * diagram in a tab and lays it out, and rightClick moves the mouse there with a Robot and
 * dispatches a right-button press. item finds a top-level entry by its text, and confirmEditor
 * waits for the specification dialog and closes it. The test toggles Abstract and undoes it, then
 * adds two attributes and checks their generated names and the undo of the second. Last, it checks
 * that the Stereotypes submenu offers only the stereotype whose base class is Component.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/**
 * A right click on a component of an open diagram shows the component's popup menu (from
 * ComponentMenuProvider): its property items and Add Attribute, whose editor names the new
 * attribute uniquely and adds it on OK, undoably.
 */
class ModelPopupWindowTest extends OpenProgramTest {

	/** Opens the diagram in a tab of the main window, laid out. */
	static DiagramComponent open(EditorTool diagram) throws Exception {
		// A one-element array lets the lambda hand the view out of invokeAndWait.
		DiagramComponent[] view = new DiagramComponent[1];
		SwingUtilities.invokeAndWait(() -> {
			view[0] = DiagramManager.getInstance().openDiagram(diagram);
			// Validating the parent gives the view a size and screen location before rightClick
			// computes where to point.
			view[0].getParent().validate();
		});
		return view[0];
	}

	/** Points at the place of the view and right-clicks there; returns the popup shown. */
	static JPopupMenu rightClick(DiagramComponent view, int x, int y) throws Exception {
		// Any earlier popup's selection is cleared, so the selection path read after the press
		// belongs to the new popup.
		SwingUtilities.invokeAndWait(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(view).toFront());
		Robot robot = new Robot();
		// Tries up to 50 times, 50 ms apart, until the view reports the pointer at exactly (x, y).
		// The view's screen location is read again on every try.
		for (int i = 0; i < 50 && !new Point(x, y).equals(view.getMousePosition()); i++) {
			Point p = view.getLocationOnScreen();
			robot.mouseMove(p.x + x, p.y + y);
			robot.waitForIdle();
			Thread.sleep(50);
		}
		// The press is dispatched straight to the view, flagged as a popup trigger with BUTTON3,
		// instead of being clicked by the Robot.
		SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3)));
		MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
		assertTrue(path.length > 0, "no popup shown");
		return (JPopupMenu) path[0];
	}

	/**
	 * Searches only the popup's direct entries, not its submenus. On a miss, the error lists every
	 * entry's text separated by "|".
	 */
	static JMenuItem item(JPopupMenu popup, String text) {
		for (MenuElement e : popup.getSubElements()) {
			if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText())) {
				return (JMenuItem) e;
			}
		}
		StringBuilder b = new StringBuilder();
		for (MenuElement e : popup.getSubElements()) {
			b.append(e instanceof JMenuItem ? ((JMenuItem) e).getText() : e).append("|");
		}
		throw new AssertionError("no item " + text + " in " + popup.getClass() + ": " + b);
	}

	/** Waits for the specification editor and confirms it, first setting the name when given. */
	static String confirmEditor(String name) throws Exception {
		// Polls up to 100 times, 100 ms apart, and uses the first showing DialogWindow it finds.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof DialogWindow && w.isShowing()) {
					DialogWindow dialog = (DialogWindow) w;
					// The name field is found by its component name, not its label.
					JTextField field = (JTextField) find(dialog.getContentPane(), "name");
					String[] shown = new String[1];
					SwingUtilities.invokeAndWait(() -> {
						shown[0] = field.getText();
						if (name != null) {
							field.setText(name);
						}
						dialog.close(0);
					});
					// The empty invokeAndWait after the dialog hides waits for events already
					// queued, such as the addition of the attribute, before returning.
					while (dialog.isShowing()) {
						Thread.sleep(50);
					}
					SwingUtilities.invokeAndWait(() -> {
					});
					return shown[0];
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no editor shown");
	}

	/**
	 * Depth-first search that returns the first component with the given name, or null.
	 */
	static java.awt.Component find(java.awt.Container c, String name) {
		for (java.awt.Component child : c.getComponents()) {
			if (name.equals(child.getName())) {
				return child;
			}
			if (child instanceof java.awt.Container) {
				java.awt.Component f = find((java.awt.Container) child, name);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	@Test
	void componentPopupSetsPropertiesAndAddsAttributes() throws Exception {
		ModelContext3 m = project.getDiagramContext();
		MetaModelElement component = (MetaModelElement) m.createNamedElement("Component", "Billing");
		EditorTool diagram = EditorTool.create(m.newId(), "ComponentDiagram");
		diagram.setName("Components");
		DiagramShape shape = DiagramShape.create(m.newId(), component);
		shape.setLocation(new Point(40, 40));
		diagram.addShape(shape);
		project.addDiagram(diagram);
		DiagramComponent view = open(diagram);
		// (60, 60) lies 20 pixels inside the shape's top-left corner at (40, 40).
		JPopupMenu popup = rightClick(view, 60, 60);
		JCheckBoxMenuItem abstractItem = (JCheckBoxMenuItem) item(popup, "Abstract");
		SwingUtilities.invokeAndWait(() -> {
			abstractItem.doClick();
			popup.setVisible(false);
		});
		assertTrue(component.getModelPropertyAsBoolean("abstract"));
		UndoManager.getInstance().undo();
		assertFalse(component.getModelPropertyAsBoolean("abstract"));

		// Two passes with null keep the name the editor proposes. The second gets "attribute2"
		// because "attribute" is already taken.
		for (String name : new String[] { null, null }) {
			JPopupMenu again = rightClick(view, 60, 60);
			// The click is queued rather than waited for, so this thread can go on to
			// confirmEditor while the editor opens.
			SwingUtilities.invokeLater(() -> {
				item(again, "Add Attribute").doClick();
			});
			confirmEditor(name);
		}
		ModelElement[] attributes = component.getChildren();
		assertEquals(2, attributes.length);
		assertEquals("attribute", attributes[0].getName());
		assertEquals("attribute2", attributes[1].getName());
		assertSame(attributes[1], m.getElementById(attributes[1].getId()));

		// One undo removes only the attribute added last, and its id no longer resolves in the
		// model.
		UndoManager.getInstance().undo();
		assertEquals(1, component.getChildren().length);
		assertNull(m.getElementById(attributes[1].getId()));

		// Stereotypes lists the project's stereotypes for components; one is added by its name
		m.createNamedElement("Stereotype", "service").setModelProperty("baseClass", "Component");
		// "table" has base class Class, so the submenu is expected to hold only "service".
		m.createNamedElement("Stereotype", "table").setModelProperty("baseClass", "Class");
		JPopupMenu withStereotypes = rightClick(view, 60, 60);
		javax.swing.JMenu stereotypes = (javax.swing.JMenu) item(withStereotypes, "Stereotypes");
		assertEquals(1, stereotypes.getMenuComponentCount());
		SwingUtilities.invokeAndWait(() -> {
			((JMenuItem) stereotypes.getMenuComponent(0)).doClick();
			withStereotypes.setVisible(false);
		});
		assertEquals("service", component.getStereotypeList().iterator().next().getNickname());
	}
}

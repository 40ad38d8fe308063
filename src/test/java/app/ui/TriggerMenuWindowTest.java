/*
 * Drives the right-click menu of a table shape on a live diagram and checks the model after each
 * click. Two New Trigger clicks add numbered triggers, a Show Triggers Mode entry hides them, and
 * a Show Trigger Stereotypes entry sets the shape's display mode. One undo takes back each of
 * these changes. The item helper finds entries by the end of their component name and searches
 * inside submenus, so the test does not depend on where an entry sits in the menu.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The popup of a table shape on an open diagram: New Trigger, Show Triggers Mode, Show Trigger Stereotypes. */
class TriggerMenuWindowTest extends OpenProgramTest {

	/**
	 * Searches depth-first and returns the first button whose component name ends with the given
	 * text, or null if none matches. The test passes whole names such as
	 * showTriggersMode.ShowTriggersModeHideAll as well as shorter endings.
	 */
	static AbstractButton item(Component c, String name) {
		// The button test runs before the descent, so a JMenu whose own name matches is returned
		// itself; the stereotypes submenu lookup below relies on this.
		if (c instanceof AbstractButton && c.getName() != null && c.getName().endsWith(name)) {
			return (AbstractButton) c;
		}
		// A JMenu keeps its items in its popup menu rather than among its own children, so the
		// search moves to the popup before going down.
		if (c instanceof JMenu) {
			c = ((JMenu) c).getPopupMenu();
		}
		if (c instanceof java.awt.Container) {
			for (Component child : ((java.awt.Container) c).getComponents()) {
				AbstractButton found = item(child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	void tableShapePopupAddsTriggersAndSetsTheirDisplay() throws Exception {
		ModelContext3 m = project.getDiagramContext();
		DbEditorTool diagram = (DbEditorTool) EditorTool.create(m.newId(), "ERDiagram");
		ModelElement table = m.createNamedElement("DBTable", "Orders");
		TriggerHolderElement shape = (TriggerHolderElement) DiagramShape.create(m.newId(), table);
		diagram.addShape(shape);
		project.addDiagram(diagram);

		TriggerMenuBuilder menu = (TriggerMenuBuilder) ModelPopupWindowTest.rightClick(ModelPopupWindowTest.open(diagram), 20, 20);

		// Each click runs on the event thread, and each adds one trigger; the second click's
		// trigger gets the next number.
		SwingUtilities.invokeAndWait(() -> item(menu, "newTrigger").doClick());
		SwingUtilities.invokeAndWait(() -> item(menu, "newTrigger").doClick());
		ModelElement[] triggers = table.getChildren();
		assertEquals("Trigger1 Trigger2", triggers[0].getName() + " " + triggers[1].getName());
		assertEquals("DBTrigger", triggers[0].getModelType());
		// One undo takes back only the second click and leaves one child. The triggers array was
		// read before the undo, so it still holds both elements.
		project.getUndoManager().undo();
		assertEquals(1, table.getChildren().length, "undo removes the new trigger");

		assertFalse(shape.isChildHidden(triggers[0]));
		SwingUtilities.invokeAndWait(() -> item(menu, "showTriggersMode.ShowTriggersModeHideAll").doClick());
		assertTrue(shape.isChildHidden(triggers[0]));
		project.getUndoManager().undo();
		assertFalse(shape.isChildHidden(triggers[0]));

		JMenu stereotypes = (JMenu) item(menu, "showTriggerStereotypes");
		// Selecting the submenu opens it. The follow-diagram entry must then be the checked one,
		// as the default.
		SwingUtilities.invokeAndWait(() -> stereotypes.setSelected(true));
		assertTrue(item(menu, "ShowTriggerStereotypesFollowDiagram").isSelected());
		SwingUtilities.invokeAndWait(() -> item(menu, "ShowTriggerStereotypesNo").doClick());
		// Choosing No stores display mode 2 on the shape; the undo brings back 0.
		assertEquals(2, shape.getTriggerDisplayMode());
		project.getUndoManager().undo();
		assertEquals(0, shape.getTriggerDisplayMode());

		// Hides the popup on the event thread once the checks are done.
		SwingUtilities.invokeAndWait(() -> menu.setVisible(false));
	}
}

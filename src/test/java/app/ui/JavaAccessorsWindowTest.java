/*
 * Opens a main window and a project with class Item holding a double attribute price, and writes
 * an Item.java whose class body is empty. The test then finds "Update Java Accessors..." in the
 * first submenu of Tools and clicks it. It picks the file in the chooser that appears and reads
 * the result message, both found by polling the showing dialogs. The final assertion fixes the
 * exact text written: the field, then a getter and a setter, indented by four spaces and separated
 * by blank lines inside the existing class body.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tools > Modeling > Update Java Accessors writes the project class's accessors into the chosen file. */
class JavaAccessorsWindowTest {

	@Test
	void updatesTheChosenFileFromTheMenu(@TempDir Path dir) throws Exception {
		// The window is created on the event thread and set on the workbench, and its menu bar is
		// then searched for the item.
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame = (JFrame) AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project = new ModelContext2();
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		ModelElement cls = project.getDiagramContext().createElement("Class");
		cls.setName("Item");
		ModelElement price = project.getDiagramContext().createElement("Attribute", false);
		price.setName("price");
		price.setModelProperty("type", "double");
		cls.addChild(price);
		Path file = dir.resolve("Item.java");
		Files.write(file, "public class Item {\n}\n".getBytes(StandardCharsets.UTF_8));

		JMenuItem item = null;
		for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
			if ("Tools".equals(frame.getJMenuBar().getMenu(i).getText())) {
				// The first component of the Tools menu is taken as the Modeling submenu, and the
				// cast fails if it is not a JMenu.
				JMenu modeling = (JMenu) frame.getJMenuBar().getMenu(i).getMenuComponent(0);
				for (Component c : modeling.getMenuComponents()) {
					if (c instanceof JMenuItem && "Update Java Accessors...".equals(((JMenuItem) c).getText())) {
						item = (JMenuItem) c;
					}
				}
			}
		}
		// If the item is not found, item stays null and this line fails with a
		// NullPointerException.
		assertTrue(item.getAction().isEnabled());
		final JMenuItem click = item;
		// invokeLater keeps this thread free while the chooser is open on the event thread, so the
		// find below can poll for it.
		SwingUtilities.invokeLater(() -> click.doClick(0));
		JFileChooser chooser = (JFileChooser) find(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			// Selecting the file and approving it closes the chooser as if its approve button had
			// been pressed.
			chooser.setSelectedFile(file.toFile());
			chooser.approveSelection();
		});
		JOptionPane message = (JOptionPane) find(JOptionPane.class);
		assertEquals("Item.java updated", message.getMessage());
		// Closes the message's dialog before the file is read.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(message).dispose());
		assertEquals("public class Item {\n    private double price;\n\n    public double getPrice() {\n        return price;\n    }\n\n"
				+ "    public void setPrice(double price) {\n        this.price = price;\n    }\n}\n",
				new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
	}

	private static Component find(Class<?> type) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				// Only showing JDialogs are searched, up to 100 passes 100 ms apart.
				Component c = w instanceof JDialog && w.isShowing() ? find(w, type) : null;
				if (c != null) {
					return c;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/**
	 * Searches depth first and, unlike the visibility check in the image export test, returns the
	 * first component of the type whether or not it is visible.
	 */
	private static Component find(Container parent, Class<?> type) {
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c)) {
				return c;
			}
			Component found = c instanceof Container ? find((Container) c, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}

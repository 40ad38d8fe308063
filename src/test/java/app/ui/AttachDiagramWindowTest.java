/*
 * Drives the main window's Diagrams menu from the test thread and checks the dialogs its items
 * open. Each Swing step runs on the event thread through on, which hands failures back to the test
 * thread. waitFor polls the open windows until one of the wanted type shows, and click opens the
 * window and queues a press on a menu item, so the test thread is free to wait for the dialog that
 * follows. The diagram helper builds diagrams of class boxes at given points, which the tests then
 * attach, crop or switch between wireframe states, checking the resulting image's size and pixels.
 */
package app.ui;

import static app.ui.ComponentSearch.find;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Diagrams > Attach Diagram...: pick a diagram, crop it, and see the cropped image; Diagrams > New
 * Matrix Diagram: the matrix table with rotated, resizable headers.
 */
class AttachDiagramWindowTest {

	interface Step {
		void run() throws Exception;
	}

	/**
	 * Runs the step on the event thread and waits for it; anything it throws is caught there and
	 * rethrown on the calling thread, so a failed assertion inside a step fails the test.
	 */
	static void on(Step step) throws Exception {
		Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Throwable e) {
				failure[0] = e;
			}
		});
		if (failure[0] instanceof Exception) {
			throw (Exception) failure[0];
		}
		if (failure[0] != null) {
			throw (Error) failure[0];
		}
	}

	/**
	 * Polls up to 100 times, 100 ms apart, about ten seconds, checking windows on the event
	 * thread. A plain JDialog counts only when it holds a JOptionPane, which tells a message
	 * dialog apart from other dialogs; when several match, the last in Window.getWindows is taken.
	 */
	static <T extends Window> T waitFor(Class<T> type) throws Exception {
		for (int i = 0; i < 100; i++) {
			Window[] shown = new Window[1];
			on(() -> {
				for (Window w : Window.getWindows()) {
					if (type.isInstance(w) && w.isShowing() && (type != JDialog.class || find(w, JOptionPane.class, null) != null)) {
						shown[0] = w;
					}
				}
			});
			if (shown[0] != null) {
				return type.cast(shown[0]);
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/**
	 * boxes holds x, y pairs: 50, 40, 300, 200 gives two shapes at (50, 40) and (300, 200). Each
	 * shape gets a new Class element named after the pair's index into the array, so these two are
	 * C0 and C2.
	 */
	static EditorTool diagram(ModelContext2 project, String type, String name, int... boxes) {
		EditorTool d = EditorTool.create(project.getDiagramContext().newId(), type);
		d.setName(name);
		for (int i = 0; i < boxes.length; i += 2) {
			ModelElement m = project.getDiagramContext().createElement("Class");
			m.setName("C" + i);
			DiagramShape s = DiagramShape.create(project.getDiagramContext().newId(), m);
			s.setLocation(new java.awt.Point(boxes[i], boxes[i + 1]));
			d.addShape(s);
		}
		project.addDiagram(d);
		return d;
	}

	/** Opens the main window on the project and clicks the Diagrams menu's item, later. */
	static void click(ModelContext2 project, String text) throws Exception {
		on(() -> {
			AppContext.getInstance().getWorkbench().setProjectContext(project);
			JFrame frame = Launcher.createWindow();
			frame.setVisible(true);
			// The menu at index 1 of the menu bar is taken to be Diagrams.
			JMenu diagrams = frame.getJMenuBar().getMenu(1);
			diagrams.setSelected(true);
			JMenuItem item = null;
			for (Component c : diagrams.getMenuComponents()) {
				if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
					item = (JMenuItem) c;
				}
			}
			diagrams.setSelected(false);
			// The press is queued instead of run here: a modal dialog opened inside on would block
			// invokeAndWait, and the test thread could never reach waitFor.
			SwingUtilities.invokeLater(item::doClick);
		});
	}

	@Test
	void showsMatrixWithRotatedHeaders() throws Exception {
		ModelContext2 project = new ModelContext2();
		ModelContext3 models = project.getDiagramContext();
		ModelElement a = models.createNamedElement("Class", "A");
		ModelElement b = models.createNamedElement("Class", "B");
		ModelElement link = models.createElement("Association");
		link.setModelProperty("to", b);
		// A has one association to B, so the matrix marks A's row in B's column.
		a.setModelProperty("fromRelationships", new java.util.ArrayList<Object>(java.util.List.of(link)));
		click(project, "New Matrix Diagram");
		JDialog ask = waitFor(JDialog.class);
		on(() -> {
			find(ask, javax.swing.JTextField.class, null).setText("Impact");
			find(ask, JButton.class, "OK").doClick();
		});
		on(() -> {
			vpsdenb.component.DiagramComponent tab = DiagramManager.getInstance().getActiveDiagram();
			assertEquals("Impact", tab.getDiagram().getName());
			HeaderScrollPane pane = find(tab, HeaderScrollPane.class, null);
			javax.swing.JTable table = (javax.swing.JTable) pane.getViewport().getView();
			assertEquals(2, table.getColumnCount());
			// The table has two columns, for A and B; the X sits at row 0, column 1, and row 1,
			// column 0 stays empty because B has no relationship back to A.
			assertEquals("X", table.getValueAt(0, 1));
			assertNull(table.getValueAt(1, 0));
			assertEquals(100, pane.getColumnHeader().getPreferredSize().height);
			assertTrue(pane.setRowHeaderWidth(90));
			pane.setColumnHeaderHeight(150);
			pane.validate();
			assertEquals(150, pane.getColumnHeaderHeight());
			assertEquals(160, pane.getRowHeaderWidth());
			// The header renderer's label for column 1 must follow the header height just set,
			// 150, not the starting 100.
			Component header = table.getTableHeader().getDefaultRenderer()
					.getTableCellRendererComponent(table, "B", false, false, -1, 1);
			assertEquals("B", ((javax.swing.JLabel) header).getText());
			assertEquals(150, header.getPreferredSize().height);
		});
	}

	@Test
	void attachesWireframeStateAfterTransition() throws Exception {
		ModelContext2 project = new ModelContext2();
		// Three boxes at (20, 20), (20, 100) and (200, 100); the second gets state Login and the
		// third Home, while the first has none. The states box then lists three entries.
		DiagramShape[] shapes = diagram(project, "iPhoneWireframe", "Phone", 20, 20, 20, 100, 200, 100).getElements();
		shapes[1].getModel().setModelProperty(WireframeState.PROPERTY, "Login");
		shapes[2].getModel().setModelProperty(WireframeState.PROPERTY, "Home");
		click(project, "Attach Diagram...");
		DialogWindow window = waitFor(DialogWindow.class);
		AttachDiagramDialog[] dialog = new AttachDiagramDialog[1];
		WireframeDiagramView[] view = new WireframeDiagramView[1];
		on(() -> {
			dialog[0] = find(window, AttachDiagramDialog.class, null);
			dialog[0].diagramList.setSelectedIndex(0);
			view[0] = find(dialog[0], WireframeDiagramView.class, null);
			javax.swing.JComboBox states = find(view[0], javax.swing.JComboBox.class, null);
			assertEquals(3, states.getItemCount());
			states.setSelectedIndex(1);
			assertEquals(new WireframeState("Login"), dialog[0].wireframeState);
			assertTrue(dialog[0].cropButton.isEnabled());
			states.setSelectedIndex(2);
		});
		on(() -> {
			// The screen transition runs with the canvas disabled.
			assertNotNull(view[0].canvas.getTransition());
			assertFalse(view[0].canvas.isEnabled());
		});
		// Waits out the transition; afterwards the canvas must be enabled again before OK is
		// pressed.
		Thread.sleep(900);
		on(() -> {
			assertNull(view[0].canvas.getTransition());
			assertTrue(view[0].canvas.isEnabled());
			find(window, JButton.class, "OK").doClick();
		});
		JDialog shown = waitFor(JDialog.class);
		on(() -> {
			BufferedImage image = (BufferedImage) ((ImageIcon) find(shown, JOptionPane.class, null).getMessage()).getImage();
			// The Home state: the shapes at (20, 20) and (200, 100), without Login's.
			assertEquals(300, image.getWidth());
			assertEquals(160, image.getHeight());
			shown.dispose();
		});
	}

	@Test
	void attachesCroppedDiagram() throws Exception {
		ModelContext2 project = new ModelContext2();
		diagram(project, "ClassDiagram", "Screens", 50, 40, 300, 200);
		ModelElement folder = project.getDiagramContext().createNamedElement("Package", "Sales");
		// The second diagram is owned by the package Sales, so the top of the element list shows
		// the package instead of that diagram.
		diagram(project, "ClassDiagram", "Domain", 0, 0).setOwnerElement(folder);
		click(project, "Attach Diagram...");
		DialogWindow window = waitFor(DialogWindow.class);
		AttachDiagramDialog[] dialog = new AttachDiagramDialog[1];
		on(() -> {
			dialog[0] = find(window, AttachDiagramDialog.class, null);
			JButton ok = find(window, JButton.class, "OK");
			assertTrue(window.getGraphicsConfiguration().getBounds().contains(new Rectangle(ok.getLocationOnScreen(), ok.getSize())), "OK on screen");
			// The model hierarchy: the package that holds a diagram, then the diagram inside it.
			JList elements = dialog[0].elementList;
			assertEquals(2, elements.getModel().getSize());
			assertSame(folder, elements.getModel().getElementAt(0));
			elements.setSelectedIndex(0);
			// A double click (click count 2) enters the package: the breadcrumb gains a level and
			// the list shows the diagram inside; Up returns to the top level with a single
			// breadcrumb entry.
			elements.dispatchEvent(new MouseEvent(elements, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
			assertEquals(2, dialog[0].breadcrumbCombo.getItemCount());
			assertEquals("Domain", ((EditorTool) elements.getModel().getElementAt(0)).getName());
			find(dialog[0], JButton.class, "Up").doClick();
			assertEquals(1, dialog[0].breadcrumbCombo.getItemCount());
			assertEquals(2, elements.getModel().getSize());
			assertEquals(2, dialog[0].diagramList.getModel().getSize());
			// The search box filters both lists by name.
			find(dialog[0], SearchBox.class, null).getField().setText("SCR");
			assertEquals(1, dialog[0].diagramList.getModel().getSize());
			assertFalse(dialog[0].cropButton.isEnabled());
			dialog[0].diagramList.setSelectedIndex(0);
			assertTrue(dialog[0].cropButton.isEnabled());
			dialog[0].cropButton.doClick();
		});
		on(() -> {
			CropOverlay overlay = find(dialog[0], CropOverlay.class, null);
			// The box starts as the whole view, the diagram and the view's free space around it.
			assertTrue(overlay.getRectangle().contains(new Rectangle(0, 0, 420, 280)));
			// Pressing at (40, 30) and dragging to (160, 110) sets the box to 160 − 40 = 120 wide
			// and 110 − 30 = 80 high, anchored at the press point.
			overlay.dispatchEvent(new MouseEvent(overlay, MouseEvent.MOUSE_PRESSED, 0, 0, 40, 30, 1, false));
			overlay.dispatchEvent(new MouseEvent(overlay, MouseEvent.MOUSE_DRAGGED, 0, 0, 160, 110, 1, false));
			assertEquals(new Rectangle(40, 30, 120, 80), overlay.getRectangle());
			find(window, JButton.class, "OK").doClick();
		});
		JDialog shown = waitFor(JDialog.class);
		on(() -> {
			JOptionPane pane = find(shown, JOptionPane.class, null);
			BufferedImage image = (BufferedImage) ((ImageIcon) pane.getMessage()).getImage();
			// The attached image has exactly the crop box's size, 120 by 80.
			assertEquals(120, image.getWidth());
			assertEquals(80, image.getHeight());
			// The first box starts at (50, 40): 10 pixels into the crop, and filled inside.
			assertEquals(Color.WHITE.getRGB(), image.getRGB(5, 5));
			assertEquals(new Color(255, 255, 220).getRGB(), image.getRGB(20, 20));
			shown.dispose();
		});
	}
}

/*
 * Opens a business process diagram, right-clicks it and presses popup items by key, then checks
 * what each item made: a CRUD or RACI chart, a report diagram, a to-be copy, an XPDL file or
 * changed display settings. rightClick takes the popup as the first element of the
 * MenuSelectionManager's path, click presses an item and hides the popup, newest returns the
 * project's last diagram after checking its type, and drawn collects the strings the active tab
 * paints through DebugGraphics logging. makeDiagram builds a fresh diagram before each test on the
 * project inherited from OpenProgramTest.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DebugGraphics;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vpsdenb.component.DiagramComponent;

/**
 * The popup of an open business process diagram, shown by a right click, and the diagrams and
 * files its items make: a lane with a task that writes an order (association, flow type 1) and
 * reads the stock (data association from the store).
 */
class BpmnPopupWindowTest extends OpenProgramTest {
	ProcedureSelectionTool diagram;
	ModelElement task, order, stock, lane;

	/**
	 * Places a node for the element at the given bounds and adds it to the diagram.
	 */
	NodeObject shape(ModelElement model, int x, int y, int w, int h) {
		NodeObject s = (NodeObject) DiagramShape.create(project.getDiagramContext().newId(), model);
		s.setLocation(new java.awt.Point(x, y));
		s.setSize(new java.awt.Dimension(w, h));
		diagram.addShape(s);
		return s;
	}

	@BeforeEach
	void makeDiagram() {
		ModelContext3 m = project.getDiagramContext();
		diagram = (ProcedureSelectionTool) EditorTool.create(m.newId(), "BusinessProcessDiagram");
		diagram.setName("Order As-Is Process");
		lane = m.createNamedElement("BPLane", "Clerk");
		task = m.createNamedElement("BPTask", "Check order");
		order = m.createNamedElement("BPDataObject", "Order");
		stock = m.createNamedElement("BPDataStore", "Stock");
		// The lane's shape is added first, so shapes run lane, task, order, stock, then the two
		// connectors; the to-be test relies on index 1 being the task.
		DiagramShape laneShape = DiagramShape.create(m.newId(), lane);
		laneShape.setSize(new java.awt.Dimension(600, 300));
		diagram.addShape(laneShape);
		NodeObject taskShape = shape(task, 50, 50, 100, 60);
		NodeObject orderShape = shape(order, 300, 50, 60, 60);
		NodeObject stockShape = shape(stock, 300, 200, 60, 60);
		FlowModel writes = (FlowModel) m.createElement("BPAssociation");
		// The CRUD test expects Order with U from this association and Stock with R from the data
		// association out of the store.
		writes.setFlowType(1);
		diagram.addShape(new FlowConnector(m.newId(), writes, taskShape, orderShape));
		diagram.addShape(new DataAssociation(m.newId(), m.createElement("BPDataAssociation"), stockShape, taskShape));
		project.addDiagram(diagram);
	}

	/** Opens the diagram and right-clicks it; returns the popup shown. */
	BpmnDiagramMenu rightClick() throws Exception {
		// Clears a menu path left by an earlier popup, so path[0] below is the popup this click
		// opens.
		SwingUtilities.invokeAndWait(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
		DiagramComponent view = ModelPopupWindowTest.open(diagram);
		// A button-3 press at (20, 20) with popupTrigger set, a point inside the lane's shape.
		SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 20, 20, 1, true, MouseEvent.BUTTON3)));
		MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
		assertTrue(path.length > 0, "no popup shown");
		return (BpmnDiagramMenu) path[0];
	}

	void click(BpmnDiagramMenu menu, String key) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menu.menuModel.getItem(key).doClick();
			menu.setVisible(false);
		});
	}

	EditorTool newest(String type) {
		EditorTool[] all = project.getDiagrams();
		// Relies on the project adding each new diagram at the end of getDiagrams.
		EditorTool d = all[all.length - 1];
		assertEquals(type, d.getType());
		return d;
	}

	/** The strings the active diagram's tab draws, as Swing's DebugGraphics logs them. */
	static String drawn() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// LOG_OPTION makes DebugGraphics log each drawString with its text in quotes, which is why
		// the tests search for strings such as "\"Order\"".
		DebugGraphics.setLogStream(new PrintStream(log, true));
		SwingUtilities.invokeAndWait(() -> {
			// a tab opened just now is laid out first: a component of no size paints nothing
			SwingUtilities.getWindowAncestor(DiagramManager.getInstance().getActiveDiagram()).validate();
			DebugGraphics g = new DebugGraphics(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).createGraphics());
			g.setDebugOptions(DebugGraphics.LOG_OPTION);
			DiagramManager.getInstance().getActiveDiagram().paint(g);
		});
		return log.toString();
	}

	@Test
	void crudChartHoldsReadAndUpdateOfTheDataElements() throws Exception {
		click(rightClick(), "tools.GenerateCRUDDiagram");
		ChartDiagram chart = (ChartDiagram) newest("ChartDiagram");
		assertEquals("Order As-Is Process CRUD Diagram", chart.getName());
		assertSame(chart, DiagramManager.getInstance().getActiveDiagram().getDiagram());
		assertTrue(List.of(chart.getRowElements()).containsAll(List.of(order, stock)));
		assertFalse(List.of(chart.getRowElements()).contains(task));
		assertTrue(List.of(chart.getColumnElements()).contains(task));
		assertFalse(List.of(chart.getColumnElements()).contains(order));
		List<String> cells = new ArrayList<String>();
		// Only relationships pointing at the task are kept, and they must come in the order Order
		// U, Stock R.
		for (ModelElement e : project.getDiagramContext().getElementsByType("ChartRelationship")) {
			ChartRelationship r = (ChartRelationship) e;
			if (r.getTo() == task) {
				cells.add(r.getFrom().getName() + " " + r.getType().getCode());
			}
		}
		assertEquals(List.of("Order U", "Stock R"), cells);
		String drawn = drawn();
		assertTrue(drawn.contains("\"Order\"") && drawn.contains("\"Check order\"") && drawn.contains("\"U\""), drawn);

		// a second chart of the same diagram gets a name of its own, and adds no relationship twice
		click(rightClick(), "tools.GenerateCRUDDiagram");
		assertEquals("Order As-Is Process CRUD Diagram2", newest("ChartDiagram").getName());
		// The second chart reuses the two existing relationships instead of creating new ones.
		assertEquals(2, project.getDiagramContext().getElementsByType("ChartRelationship").length);
	}

	@Test
	void raciChartAndReportDiagramAreMade() throws Exception {
		click(rightClick(), "tools.GenerateRACIDiagram");
		EditorTool raci = newest("ChartDiagram");
		// The cell reads row id, column id, code: the task's row, the lane's column, R;
		// DiagramComponent.paintChart appends that R to the matching cell, so "\"R\"" shows up in
		// the drawn text.
		assertArrayEquals(new String[] { task.getId() + "," + lane.getId() + ",R" }, (String[]) raci.getProperty("cells"));
		String drawn = drawn();
		assertTrue(drawn.contains("\"Check order\"") && drawn.contains("\"Clerk\"") && drawn.contains("\"R\""), drawn);
		click(rightClick(), "tools.GenerateBusinessProcessFlowReport");
		EditorTool report = newest("ReportDiagram");
		assertEquals("Order As-Is Process Report", report.getName());
		// The report keeps the source diagram itself under "0CrBsPoFlTp", and its tab must draw
		// that diagram's name.
		assertSame(diagram, report.getProperty("0CrBsPoFlTp"));
		assertTrue(drawn().contains("\"Order As-Is Process\""));
	}

	@Test
	void animationSaysTheCommandIsNotPartOfThisBuild() throws Exception {
		BpmnDiagramMenu menu = rightClick();
		// Queued, because the message it shows is modal and would block an invokeAndWait until it
		// closed.
		SwingUtilities.invokeLater(() -> {
			menu.setVisible(false);
			menu.menuModel.getItem("tools.Animacian").doClick();
		});
		JOptionPane message = ImageExportWindowTest.waitFor(() -> ImageExportWindowTest.dialogWith(JOptionPane.class));
		assertEquals("This command is not available in this build.", message.getMessage());
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(message).dispose());
	}

	@Test
	void toBeProcessIsACopyInAFolder() throws Exception {
		click(rightClick(), "tools.CreateToBeProcess");
		EditorTool copy = newest("BusinessProcessDiagram");
		assertEquals("Order To-Be Process", copy.getName());
		ModelElement folder = copy.getOwnerElement();
		assertEquals("Order To-Be Process", folder.getName());
		assertSame(folder, project.getDiagramContext().findNamedElement("Model", "Order To-Be Process"));
		assertEquals(diagram.getElements().length, copy.getElements().length);
		// Index 1 is the copied task, as shapes keep the order makeDiagram added them in.
		ModelElement copiedTask = copy.getElements()[1].getModel();
		assertEquals("Check order", copiedTask.getName());
		assertNotSame(task, copiedTask);
		assertSame(folder, copiedTask.getParent());
	}

	@Test
	void xpdlExportWritesTheProcess() throws Exception {
		File out = File.createTempFile("process", ".xpdl");
		// The save chooser is modal, so click's invokeAndWait blocks until it closes; this thread
		// polls for it for up to ten seconds and approves the temporary file, and join waits for
		// it before the file is read.
		Thread chooser = new Thread(() -> {
			for (int i = 0; i < 100; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						JFileChooser fc = find((JDialog) w);
						if (fc != null) {
							SwingUtilities.invokeLater(() -> {
								fc.setSelectedFile(out);
								fc.approveSelection();
							});
							return;
						}
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		chooser.start();
		click(rightClick(), "tools.GenerateXPDL");
		chooser.join();
		String xpdl = Files.readString(out.toPath());
		assertTrue(xpdl.contains("<WorkflowProcess Id=\"" + diagram.getId() + "\" Name=\"Order As-Is Process\""), xpdl);
		assertTrue(xpdl.contains("<Activity Id=\"" + task.getId() + "\" Name=\"Check order\""), xpdl);
		assertTrue(xpdl.contains("From=\"" + task.getId() + "\""), xpdl);
		out.delete();
	}

	/**
	 * Depth-first search of the container tree; returns the first JFileChooser found, or null.
	 */
	static JFileChooser find(java.awt.Container c) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JFileChooser) {
				return (JFileChooser) child;
			}
			if (child instanceof java.awt.Container) {
				JFileChooser f = find((java.awt.Container) child);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	@Test
	void displayOptionsChangeTheDiagram() throws Exception {
		BpmnDiagramMenu menu = rightClick();
		click(menu, "laneDisplayOptions.showLaneHeader.AlwaysHide");
		// Each display item stores a code on the diagram: AlwaysHide gives 2, SameDiagram 1 and
		// AutoStretchPools 0.
		assertEquals(2, diagram.getShowLaneHeader());
		click(rightClick(), "ExpandedDiagramContent.SameDiagram");
		assertEquals(1, diagram.getSubProcessContentMode());
		click(rightClick(), "poolDisplayOptions.AutoStretchPools");
		assertEquals(0, diagram.getAutoStretchPools());
	}
}

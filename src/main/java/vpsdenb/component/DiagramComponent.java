package vpsdenb.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JComponent;

import app.ui.ChartCell;
import app.ui.ChartContentManager;
import app.ui.ChartDiagram;
import app.ui.ChartDiagramUIModel;
import app.ui.DiagramManager;
import app.ui.DiagramShape;
import app.ui.DiagramViewAccess;
import app.ui.EditorTool;
import app.ui.ModelElement;
import app.ui.UnavailableTool;

/**
 * An open diagram. Stand-in for the diagram editor's drawing engine: each shape is drawn as a
 * plain box with the name of its model element, a chart as a grid of its row and column names and
 * cell codes, a report diagram as its source diagram's name. Of the engine's commands
 * (EditorTool.executeCommand) it refreshes on a refresh and serves a selection by its clicks; it
 * tells the user that any other is not part of this build.
 */
public class DiagramComponent extends JComponent {
	private final EditorTool diagram;
	private final Set<DiagramShape> selection = new LinkedHashSet<DiagramShape>();
	private final PropertyChangeListener commands = e -> {
		String command = String.valueOf(e.getNewValue());
		// Only "command" property changes count. A command ending in "Selection" is ignored,
		// because clicks serve the selection here.
		if (!"command".equals(e.getPropertyName()) || command.endsWith("Selection")) {
			return;
		}
		if (command.startsWith("Refresh")) {
			repaint();
		} else {
			// Every command other than a refresh, whatever its name, only shows the not-available
			// message.
			UnavailableTool.tell(this, app.ui.Messages.getInstance().translate("This command"));
		}
	};

	public DiagramComponent(EditorTool diagram) {
		this.diagram = diagram;
		setBackground(Color.WHITE);
		setOpaque(true);
		// Without this mask, processMouseEvent would get no events unless a mouse listener were
		// added.
		enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
	}

	/** The diagram's popup menu, shown on a right click. */
	public javax.swing.JPopupMenu getComponentPopupMenu() {
		// getMousePosition is null when the pointer is not over this component, and it is passed
		// on as null.
		return app.ui.DiagramPopupMenu.create(this, getMousePosition());
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** The selected shapes, in the order they were selected. */
	public Set<DiagramShape> getSelection() {
		return selection;
	}

	/** Ends an in-place edit; the stand-in edits nothing in place, so there is none to end. */
	public void stopEditing() {
	}

	/** Hears the diagram's commands while shown. */
	public void addNotify() {
		super.addNotify();
		// Added here and removed in removeNotify, so the listener is registered once per showing
		// and a removed tab hears no more commands.
		diagram.addListener(commands);
	}

	public void removeNotify() {
		diagram.removeListener(commands);
		super.removeNotify();
	}

	/** Closes this diagram's tab. */
	public void close() {
		DiagramManager.getInstance().close(this);
	}

	/**
	 * A left click selects the shape under it with its group (or none), through the diagram's view,
	 * and tells the diagram's listeners the selected model elements (app.ui.ElementChange).
	 */
	protected void processMouseEvent(java.awt.event.MouseEvent e) {
		if (e.getID() == java.awt.event.MouseEvent.MOUSE_PRESSED && javax.swing.SwingUtilities.isLeftMouseButton(e)) {
			DiagramShape hit = shapeAt(e.getPoint());
			// A click on empty space passes an empty list, which clears the selection.
			DiagramViewAccess.getView(this).select(hit == null ? java.util.Collections.<DiagramShape>emptyList() : java.util.Arrays.asList(hit));
			java.util.List<app.ui.ModelElement> models = new java.util.ArrayList<app.ui.ModelElement>();
			for (DiagramShape s : selection) {
				models.add(s.getModel());
			}
			// The models go out in selection order, as an empty array when nothing is selected.
			diagram.executeWith(app.ui.ElementChange.PROPERTY, new app.ui.ElementChange(models.toArray(new app.ui.ModelElement[models.size()])));
			repaint();
		}
		super.processMouseEvent(e);
	}

	/** The shape a click at the point selects: the last one drawn there, or null. */
	protected DiagramShape shapeAt(java.awt.Point p) {
		DiagramShape hit = null;
		for (DiagramShape s : diagram.getElements()) {
			// Shapes are painted in getElements order, so the last one containing the point is the
			// topmost, and it wins.
			if (s.getBounds().contains(p)) {
				hit = s;
			}
		}
		return hit;
	}

	public Dimension getPreferredSize() {
		Rectangle all = new Rectangle();
		for (DiagramShape s : diagram.getElements()) {
			all.add(s.getBounds());
		}
		// The empty starting Rectangle keeps the origin in the union. A 100 x 60 shape at (50, 40)
		// gives (0, 0, 150, 100), so the size is 170 x 120.
		return new Dimension(all.x + all.width + 20, all.y + all.height + 20);
	}

	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.DARK_GRAY);
		// A chart's grid and a report's source name are drawn first, under the shapes.
		if (diagram instanceof ChartDiagram) {
			paintChart(g, (ChartDiagram) diagram);
		} else if ("ReportDiagram".equals(diagram.getType())) {
			g.drawString(String.valueOf(diagram.getProperty("0CrBsPoFlTp")), 10, 20);
		}
		for (DiagramShape s : diagram.getElements()) {
			paintShape(g, s);
		}
	}

	/**
	 * Draws a chart as a grid: the column names along the top, below them each row's name and its
	 * cells' codes (a RACI chart keeps its cells as "row id,column id,code" in "cells").
	 */
	protected void paintChart(Graphics g, ChartDiagram chart) {
		ModelElement[] rows = chart.getRowElements();
		ModelElement[] columns = chart.getColumnElements();
		ChartDiagramUIModel model = new ChartDiagramUIModel(chart, chart.getProject());
		ChartCell[][] cells = ChartContentManager.getInstance().buildChartData(model, model.getProject()).getCells();
		// A missing "cells" property counts as no marks.
		String[] marks = chart.getProperty("cells") == null ? new String[0] : (String[]) chart.getProperty("cells");
		for (int j = 0; j < columns.length; j++) {
			g.drawString(columns[j].getName(), 160 + 100 * j, 20);
		}
		for (int i = 0; i < rows.length; i++) {
			g.drawString(rows[i].getName(), 10, 50 + 30 * i);
			for (int j = 0; j < columns.length; j++) {
				StringBuilder codes = new StringBuilder();
				// cells is indexed [row][column] and must cover every row and column listed.
				for (com.vp.plugin.model.IChartCode code : cells[i][j].getCodes()) {
					codes.append(code.getCode());
				}
				// The trailing comma keeps a column id from matching a longer id that starts with
				// it. For example, mark "r1,c2,R" adds "R" to cell (r1, c2) but not to (r1, c20).
				String cell = rows[i].getId() + "," + columns[j].getId() + ",";
				for (String mark : marks) {
					codes.append(mark.startsWith(cell) ? mark.substring(cell.length()) : "");
				}
				// Column j's cell is at x = 150 + 100 * j, and row i's at y = 30 + 30 * i. Row 0,
				// column 1 is the box at (250, 30) with its text at (260, 50).
				g.drawRect(150 + 100 * j, 30 + 30 * i, 100, 30);
				g.drawString(codes.toString(), 160 + 100 * j, 50 + 30 * i);
			}
		}
	}

	/** Draws the shape: a box with its element's name, outlined in blue when selected. */
	protected void paintShape(Graphics g, DiagramShape s) {
		Rectangle r = s.getBounds();
		// The fill comes before the outline so the outline stays visible.
		g.setColor(new Color(255, 255, 220));
		g.fillRect(r.x, r.y, r.width, r.height);
		g.setColor(selection.contains(s) ? Color.BLUE : Color.DARK_GRAY);
		g.drawRect(r.x, r.y, r.width, r.height);
		g.drawString(String.valueOf(s.getModel()), r.x + 4, r.y + 16);
	}
}

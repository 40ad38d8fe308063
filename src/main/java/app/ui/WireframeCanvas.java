package app.ui;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A layer of a wireframe diagram's editor. Over a wireframe view it is where screen transitions
 * are drawn; it is disabled while one runs, and active when it takes the user's input. On a
 * wireframe editor it is the tool palette: the subclass's tool groups, one opened at a time, whose
 * tools create their widget on the diagram when clicked.
 */
public class WireframeCanvas extends JComponent implements DiagramItem {
	private static final int ROW_HEIGHT = 22;

	private final WireframeDiagramView view;
	private ScreenTransition transition;
	private boolean active = true;

	private final EditorTool diagram;
	private final ModelContext3 context;
	private ToolGroup[] groups;
	private int openGroup;

	/**
	 * A transition layer: no diagram, no context and no mouse events enabled, and createTools
	 * gives it no groups, so it has no palette rows.
	 */
	WireframeCanvas(WireframeDiagramView view) {
		this.view = view;
		this.diagram = null;
		this.context = null;
	}

	/** The palette of a diagram's editor in the frame; the diagram's widgets are made in the context. */
	protected WireframeCanvas(EditorTool diagram, JFrame frame, ModelContext3 context, ViewMode drawMode) {
		this.view = null;
		this.diagram = diagram;
		this.context = context;
		setOpaque(true);
		setBackground(Color.WHITE);
		// Without this, processMouseEvent is not called while no mouse listener is registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	/** The view of the wireframe, or null when this canvas shows another. */
	public WireframeView getView(EditorTool wireframe) {
		return view != null && view.getDiagram() == wireframe ? view : null;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean value) {
		active = value;
	}

	void setTransition(ScreenTransition value) {
		transition = value;
	}

	public ScreenTransition getTransition() {
		return transition;
	}

	/** The tool groups of the palette: none on a transition layer. */
	protected ToolGroup[] createTools() {
		return new ToolGroup[0];
	}

	private ToolGroup[] getGroups() {
		// Made on first use rather than in the constructor, so a subclass's createTools runs after
		// that subclass's own fields are set.
		if (groups == null) {
			groups = createTools();
		}
		return groups;
	}

	/** The rows shown, top down: each group's title, and below the open group's its tools. */
	private List<Object> getRows() {
		List<Object> rows = new ArrayList<Object>();
		ToolGroup[] all = getGroups();
		for (int i = 0; i < all.length; i++) {
			rows.add(all[i]);
			// openGroup starts at 0, so the first group shows its tools until another title is
			// clicked.
			if (i == openGroup) {
				rows.addAll(all[i].getTools());
			}
		}
		return rows;
	}

	private Object rowAt(Point p) {
		List<Object> rows = getRows();
		// Rows are ROW_HEIGHT high from y = 0, so y 50 is row 2 (50 / 22). A negative y is checked
		// apart because integer division rounds toward zero: y -5 would give row 0.
		int row = p.y / ROW_HEIGHT;
		return p.x < 0 || p.x >= getWidth() || p.y < 0 || row >= rows.size() ? null : rows.get(row);
	}

	/** Whether the mouse is on the palette's tools; a click on a group's title opens that group. */
	protected boolean hitTestTools(MouseEvent mouseEvent) {
		Object row = rowAt(mouseEvent.getPoint());
		if (row instanceof ToolGroup) {
			// Only a click on a title changes the open group.
			openGroup = java.util.Arrays.asList(getGroups()).indexOf(row);
			// The row count, and with it the preferred height, changes, so layout is redone.
			revalidate();
			repaint();
			return true;
		}
		return false;
	}

	/** The tool at the point, or null. */
	protected ToolWeight findToolAt(Point point) {
		Object row = rowAt(point);
		return row instanceof ToolWeight ? (ToolWeight) row : null;
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED && SwingUtilities.isLeftMouseButton(e) && hitTestTools(e)) {
			ToolWeight tool = findToolAt(e.getPoint());
			if (tool != null) {
				createWidget(tool);
			}
		}
		super.processMouseEvent(e);
	}

	/**
	 * Makes the tool's widget: an element of its type named after the tool, and its shape on the
	 * diagram below the shapes there; the editor selects it.
	 */
	private void createWidget(ToolWeight tool) {
		WireframeDiagramEditor editor = (WireframeDiagramEditor) SwingUtilities.getAncestorOfClass(WireframeDiagramEditor.class, this);
		// true, as copyTo passes only for an element with no parent copy: the new widget is
		// top-level.
		ModelElement model = context.createElement(tool.getType(), true);
		model.setName(editor.newWidgetName(tool.getIcon().getLabel()));
		DiagramShape shape = DiagramShape.create(context.newId(), model);
		// The new shape goes 10 below the lowest bottom edge: with shapes ending at y 130 and 75
		// it lands at y 140; on an empty diagram at y 10.
		int bottom = 0;
		for (DiagramShape s : diagram.getElements()) {
			bottom = Math.max(bottom, s.getBounds().y + s.getBounds().height);
		}
		shape.setLocation(new Point(20, bottom + 10));
		shape.setSize(new Dimension(100, 30));
		diagram.addShape(shape);
		// The diagram is marked modified before the editor selects the shape and tells its
		// listeners.
		diagram.markModified();
		editor.shapeAdded(shape);
	}

	public Dimension getPreferredSize() {
		// Always 140 wide; the height fits every row, so 3 titles and an open group of 4 tools
		// give 7 × 22 = 154.
		return new Dimension(140, getRows().size() * ROW_HEIGHT);
	}

	protected void paintComponent(Graphics g) {
		// Only the palette paints rows; a transition layer draws nothing but the transition.
		if (view == null) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
			int y = 0;
			for (Object row : getRows()) {
				if (row instanceof ToolGroup) {
					g.setColor(new Color(220, 225, 235));
					g.fillRect(0, y, getWidth(), ROW_HEIGHT);
					g.setColor(Color.BLACK);
					g.setFont(getFont().deriveFont(Font.BOLD));
					// Text baseline at 15 in a 22-pixel row; tool icons sit 3 down and their
					// labels start at x 26, right of the icon.
					g.drawString(((ToolGroup) row).getTitle(), 4, y + 15);
				} else {
					ToolIcon icon = ((ToolWeight) row).getIcon();
					icon.getIcon().paintIcon(this, g, 4, y + 3);
					g.setColor(Color.BLACK);
					g.setFont(getFont().deriveFont(Font.PLAIN));
					g.drawString(icon.getLabel(), 26, y + 15);
				}
				y += ROW_HEIGHT;
			}
			g.setColor(Color.GRAY);
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		}
		// Painted last, so a transition lies over any palette rows.
		if (transition != null) {
			transition.paint(g);
		}
	}
}

package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * The canvas of a diagram editor, a plain stand-in for the drawing engine: it keeps the diagram's
 * shapes and connectors, paints shapes as boxes and connectors as lines, selects with the mouse
 * (PaneController) and turns dropped model elements into shapes through the subclass's drop rules.
 */
public class DiagramCanvas extends DiagramPane {
	private final EditorTool diagram;
	private final Workbench frame;
	private final ModelContext3 context;
	private final ViewMode mode;
	private final FigureSelection selection = new FigureSelection(this);
	private ScrollBridge scrollBridge;
	private JScrollBar horizontalScroll;
	private JScrollBar verticalScroll;
	private Point markedPoint;
	private Figure highlightedFigure;
	private double zoom = 1.0;
	private Connector model;
	private boolean pendingChanges;
	private SelectionTool selectionTool;
	private JoinConnectTool connectTool;

	public DiagramCanvas(EditorTool diagram, Workbench frame, ModelContext3 context, PrintSetup printSetup, ViewMode mode) {
		this.diagram = diagram;
		this.frame = frame;
		this.context = context;
		this.mode = mode;
		setBackground(Color.WHITE);
		setOpaque(true);
		initToolbar();
		// an event forwarded to the diagram (DiagramEventBase) has the shapes read their rows again
		if (diagram != null) {
			diagram.addListener(new java.beans.PropertyChangeListener() {
				public void propertyChange(java.beans.PropertyChangeEvent e) {
					if (e.getNewValue() instanceof EventInfo) {
						for (DiagramShape shape : DiagramCanvas.this.diagram.getElements()) {
							if (shape instanceof ViewTableShape) {
								((ViewTableShape) shape).refresh();
								((ViewTableShape) shape).updateBounds();
							}
						}
						revalidateCanvas();
					}
				}
			});
		}
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	public EditorTool getEditorTool() {
		return diagram;
	}

	/** The canvas's selection as the diagram elements of its figures (made on first use). */
	public SelectionTool getSelectionTool() {
		// Made on first use and kept for the canvas's life.
		if (selectionTool == null) {
			selectionTool = new SelectionTool(this);
		}
		return selectionTool;
	}

	/** The join being drawn by a drag (PaneController), or null. */
	JoinConnectTool getConnectTool() {
		return connectTool;
	}

	void setConnectTool(JoinConnectTool value) {
		connectTool = value;
		repaint();
	}

	public Workbench getFrame() {
		return frame;
	}

	public ModelContext3 getModelContext() {
		return context;
	}

	public FigureSelection getSelection() {
		return selection;
	}

	/** The figures of the diagram's shapes at the canvas's zoom, in drawing order. */
	public List<Figure> getFigureList() {
		// A new list of new figures is built on each call, so figures from different calls are
		// matched by their element model, not by identity.
		List<Figure> figures = new ArrayList<Figure>();
		for (DiagramShape shape : diagram.getElements()) {
			if (shape instanceof ConnectorShape) {
				figures.add(new ConnectorFigure((ConnectorShape) shape, zoom));
				continue;
			}
			FigureType type = new FigureType(shape.getShapeType());
			NodeFigure figure;
			// Shapes of a view table or of a DbTable get a table figure, the "Text" shape type a
			// text figure, and the rest a plain node figure.
			if (shape instanceof ViewTableShape || shape.getModelElement() instanceof DbTable) {
				figure = new TableFigure(diagram, type);
			} else if ("Text".equals(shape.getShapeType())) {
				figure = new TextFigure(diagram, type);
			} else {
				figure = new NodeFigure(diagram, type);
			}
			figure.setShape(shape);
			Rectangle r = shape.getBounds();
			// Bounds are scaled and truncated. At zoom 1.5, x 15 and width 25 become 22 and 37.
			figure.setBounds((int) (r.x * zoom), (int) (r.y * zoom), (int) (r.width * zoom), (int) (r.height * zoom));
			figures.add(figure);
		}
		// This is a second pass because a connector's ends may come after it in drawing order.
		for (Figure figure : figures) {
			// The highlighted figure may come from an earlier list, so it is compared by element
			// model.
			boolean highlighted = highlightedFigure != null && highlightedFigure.getElementModel() == figure.getElementModel();
			boolean focused = getSelectionTool().isLeadSelected(figure);
			if (figure instanceof ConnectorFigure) {
				ConnectorShape c = (ConnectorShape) figure.getElementModel();
				((ConnectorFigure) figure).setEndFigures(findIn(figures, c.getFrom()), findIn(figures, c.getTo()));
				((ConnectorFigure) figure).setState(highlighted, focused);
			} else {
				((NodeFigure) figure).setState(highlighted, focused);
			}
		}
		return figures;
	}

	private static Figure findIn(List<Figure> figures, Object model) {
		for (Figure figure : figures) {
			// A null model never matches, not even a figure without a model.
			if (model != null && figure.getElementModel() == model) {
				return figure;
			}
		}
		return null;
	}

	/** The figure of the diagram element, or null when the canvas shows none. */
	public Figure findFigure(Object model) {
		return findIn(getFigureList(), model);
	}

	public ConnectorFigure findConnectorFigure(ConnectorShape connector) {
		Figure figure = findFigure(connector);
		return figure instanceof ConnectorFigure ? (ConnectorFigure) figure : null;
	}

	public NodeFigure findNodeFigure(NodeObject node) {
		Figure figure = findFigure(node);
		return figure instanceof NodeFigure ? (NodeFigure) figure : null;
	}

	public double getScale() {
		return zoom;
	}

	public JScrollBar getHorizontalScroll() {
		// Inside a scroll pane, its bars are used; otherwise a detached bar is made once and kept.
		JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		if (pane != null) {
			return pane.getHorizontalScrollBar();
		}
		if (horizontalScroll == null) {
			horizontalScroll = new JScrollBar(JScrollBar.HORIZONTAL);
		}
		return horizontalScroll;
	}

	public JScrollBar getVerticalScroll() {
		JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		if (pane != null) {
			return pane.getVerticalScrollBar();
		}
		if (verticalScroll == null) {
			verticalScroll = new JScrollBar(JScrollBar.VERTICAL);
		}
		return verticalScroll;
	}

	/** The bridge that holds the canvas's pane, or null. */
	public ScrollBridge getScrollBridge() {
		return scrollBridge;
	}

	void setScrollBridge(ScrollBridge value) {
		scrollBridge = value;
	}

	/** Scrolls the canvas's viewport so that the point is its top left (within the canvas). */
	public void scrollTo(int x, int y) {
		if (getParent() instanceof JViewport) {
			JViewport viewport = (JViewport) getParent();
			// The position is clamped to the canvas. A canvas 1000 wide in a 400-wide viewport
			// allows x from 0 to 600; a canvas narrower than its viewport allows only 0.
			int maxX = Math.max(0, getWidth() - viewport.getExtentSize().width);
			int maxY = Math.max(0, getHeight() - viewport.getExtentSize().height);
			viewport.setViewPosition(new Point(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY))));
		}
	}

	/** Marks a point of the canvas (drawn as a small cross) until another is marked. */
	public void markPoint(Point p) {
		// The point is copied so that later changes to the caller's point do not move the mark.
		markedPoint = p == null ? null : new Point(p);
		repaint();
	}

	public Point getMarkedPoint() {
		return markedPoint;
	}

	/** Outlines the figure in the selection colour until another is highlighted. */
	public void highlightFigure(Figure figure) {
		highlightedFigure = figure;
		repaint();
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double value) {
		zoom = value;
		revalidateCanvas();
	}

	Point toDiagramPoint(Point p) {
		// This is the inverse of the figure scaling and truncates. At zoom 2, (41, 10) becomes
		// (20, 5).
		return new Point((int) (p.x / zoom), (int) (p.y / zoom));
	}

	/** The diagram's shapes but connectors, in drawing order. */
	public Vector getShapes() {
		Vector<Object> shapes = new Vector<Object>();
		for (DiagramShape shape : diagram.getElements()) {
			if (!(shape instanceof ConnectorShape)) {
				shapes.add(shape);
			}
		}
		return shapes;
	}

	/** Every shape and connector of the diagram, in drawing order. */
	public Vector getAllShapes() {
		return new Vector<Object>(java.util.Arrays.asList(diagram.getElements()));
	}

	public Vector getShapesOfType(String type) {
		Vector<Object> shapes = new Vector<Object>();
		for (DiagramShape shape : diagram.getElements()) {
			if (type.equals(shape.getShapeType())) {
				shapes.add(shape);
			}
		}
		return shapes;
	}

	public ShapeFactory getShapeFactory(String shapeType, String diagramType) {
		return new ShapeFactory(shapeType, diagramType);
	}

	public ShapeFactory getConnectorFactory(String shapeType, String diagramType) {
		return new ShapeFactory(shapeType, diagramType);
	}

	public void addShape(DiagramShape shape) {
		diagram.addShape(shape);
		// Set on every addition; nothing in this class clears it.
		pendingChanges = true;
		revalidateCanvas();
	}

	public void addConnector(ConnectorShape connector) {
		addShape(connector);
	}

	/** Connectors are drawn from their ends' bounds on each paint, so a repaint lays them out. */
	public void updateConnectors(ConnectorShape[] connectors) {
		repaint();
	}

	public void revalidateCanvas() {
		revalidate();
		repaint();
	}

	/** Replaces or extends the selection with the items; subclasses filter what may be selected. */
	protected void selectFilteredElements(CanvasItem[] items, HitResult hitResult, boolean clearSelection, Point point,
			boolean multi, boolean addSelection) {
		if (clearSelection) {
			selection.clearSelection();
		}
		if (items != null) {
			// Without multi, only the first item is added.
			for (int i = 0; i < items.length && (multi || i == 0); i++) {
				selection.addToSelection(items[i]);
			}
		}
		// The selection tool is rebuilt from the figure selection so the two agree before
		// listeners hear of the change.
		getSelectionTool().clearSelection();
		for (Figure figure : selection.getFigures()) {
			getSelectionTool().select(figure);
		}
		selection.fireSelectionChanged();
		repaint();
	}

	/** The element shown in the properties for the selection. */
	public void setModelAndNotify(Connector value) {
		Connector old = model;
		model = value;
		firePropertyChange("model", old, value);
	}

	public Connector getModel() {
		return model;
	}

	public ImageShape pasteImage(BufferedImage image, Point location) {
		ImageShape shape = new ImageShape(image);
		shape.setLocation(location);
		shape.setSize(new Dimension(image.getWidth(), image.getHeight()));
		addShape(shape);
		return shape;
	}

	/** A plain canvas takes no files. */
	public void dropFile(File file) {
	}

	/** A plain canvas takes no pasted data but images. */
	public void pasteTransferable(DataFlavor flavor, Transferable transferable) {
	}

	/** The popup menu for a right click at the diagram point, or null when the point has none. */
	protected javax.swing.JPopupMenu createPopupMenu(Point point) {
		return null;
	}

	protected boolean acceptsModelType(String type) {
		return false;
	}

	protected String[] getAllowedChildTypes(String parentType) {
		return new String[0];
	}

	protected ModelElement[] filterDroppedItems(ModelElement[] items, Point point) {
		return items;
	}

	/** Drops the elements that a subclass did not take as plain shapes of their own type. */
	protected boolean dropTablesOnViews(ModelElement[] elements, Point point, ProxyLink[] created, DropRule[] rules) {
		boolean dropped = false;
		// Dropped shapes go in a row, left to right from the point, starting at (10, 10) when
		// there is no point.
		int x = point == null ? 10 : point.x;
		for (ModelElement element : elements) {
			if (element != null && acceptsModelType(element.getModelType())) {
				ModelShape shape = new ModelShape(element.getModelType());
				shape.setModel(element);
				shape.setLocation(new Point(x, point == null ? 10 : point.y));
				// Each shape is followed by a 20-pixel gap. From x 10, a shape 100 wide puts the
				// next one at 130.
				x += shape.getWidth() + 20;
				addShape(shape);
				dropped = true;
			}
		}
		return dropped;
	}

	/** Drops model elements at a point of the canvas, by the drop rules of their types. */
	public boolean dropElements(ModelElement[] elements, Point point) {
		elements = filterDroppedItems(elements, point);
		if (elements == null || elements.length == 0) {
			return false;
		}
		List<DropRule> rules = new ArrayList<DropRule>();
		for (ModelElement element : elements) {
			// One rule for each source and target type pair, however many elements share the pair.
			for (String target : getAllowedChildTypes(element.getModelType())) {
				DropRule rule = new DropRule(element.getModelType(), target);
				boolean known = false;
				for (DropRule r : rules) {
					known |= r.getSourceType().equals(rule.getSourceType()) && r.getTargetType().equals(target);
				}
				if (!known) {
					rules.add(rule);
				}
			}
		}
		return dropTablesOnViews(elements, point, new ProxyLink[0], rules.toArray(new DropRule[rules.size()]));
	}

	public boolean hasPendingChanges() {
		return pendingChanges;
	}

	protected boolean isGridVisible() {
		return true;
	}

	protected boolean isRulerVisible() {
		return true;
	}

	public boolean isPrintEnabled() {
		return true;
	}

	protected boolean isAutoScrollEnabled() {
		return true;
	}

	/** A plain canvas has no toolbar of its own. */
	protected void initToolbar() {
	}

	/** Leaving the canvas drops its selection. */
	protected void deactivate() {
		selection.clearSelection();
		selection.fireSelectionChanged();
		repaint();
	}

	@Override
	public Dimension getPreferredSize() {
		// The size is never below 400 by 300, plus a 20 margin, scaled. Shapes reaching (500, 200)
		// at zoom 2 give 1040 by 640.
		Rectangle all = new Rectangle(0, 0, 400, 300);
		for (DiagramShape shape : diagram.getElements()) {
			all.add(shape.getBounds());
		}
		return new Dimension((int) ((all.width + 20) * zoom), (int) ((all.height + 20) * zoom));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		// The scale is applied to a copy, so the highlight and the mark drawn after it use
		// unscaled component pixels.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.scale(zoom, zoom);
		if (isGridVisible()) {
			g2.setColor(new Color(235, 235, 235));
			// The grid is 20 diagram units apart and covers the component's size scaled back to
			// the diagram.
			for (int x = 0; x < getWidth() / zoom; x += 20) {
				g2.drawLine(x, 0, x, (int) (getHeight() / zoom));
			}
			for (int y = 0; y < getHeight() / zoom; y += 20) {
				g2.drawLine(0, y, (int) (getWidth() / zoom), y);
			}
		}
		g2.setColor(Color.DARK_GRAY);
		// Connectors are painted first, so shapes are drawn over them.
		for (DiagramShape shape : diagram.getElements()) {
			if (shape instanceof JoinConnection && !((JoinConnection) shape).getFigure().isHidden()) {
				// a join is painted by its figure's painter, in the figure's own coordinates
				LinkFigure link = ((JoinConnection) shape).getFigure();
				link.layoutLink();
				link.setSelected(selection.isSelected(shape));
				// The link's painter gets graphics translated to the link's bounds, which is its
				// own coordinate space.
				Graphics2D gl = (Graphics2D) g2.create(link.getX(), link.getY(), link.getWidth(), link.getHeight());
				link.getPainter().paint(gl, link);
				gl.dispose();
			} else if (shape instanceof ConnectorShape) {
				((ConnectorShape) shape).paint(g2);
			}
		}
		for (DiagramShape shape : diagram.getElements()) {
			if (shape instanceof ViewTableShape) {
				((ViewTableShape) shape).getPainter().paint(g2, selection.isSelected(shape));
			} else if (shape instanceof ModelShape) {
				Rectangle r = shape.getBounds();
				g2.setColor(selection.isSelected(shape) ? Color.BLUE : Color.BLACK);
				g2.drawRect(r.x, r.y, r.width, r.height);
				if (shape.getModel() != null && shape.getModel().getName() != null) {
					g2.drawString(shape.getModel().getName(), r.x + 6, r.y + 16);
				}
			}
		}
		if (connectTool != null) {
			connectTool.paint(g2);
		}
		g2.dispose();
		// Drawn without the zoom because the figure's bounds are already scaled.
		if (highlightedFigure != null) {
			g.setColor(DiagramComponent.SELECTION_COLOR);
			g.drawRect(highlightedFigure.getX() - 2, highlightedFigure.getY() - 2, highlightedFigure.getWidth() + 4,
					highlightedFigure.getHeight() + 4);
		}
		if (markedPoint != null) {
			g.setColor(Color.RED);
			g.drawLine(markedPoint.x - 4, markedPoint.y, markedPoint.x + 4, markedPoint.y);
			g.drawLine(markedPoint.x, markedPoint.y - 4, markedPoint.x, markedPoint.y + 4);
		}
	}
}

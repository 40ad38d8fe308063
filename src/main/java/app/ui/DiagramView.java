package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vpsdenb.component.DiagramComponent;

/**
 * A scrollable, zoomable view of a diagram, drawn by the open-diagram stand-in; overlays lie on top
 * of the diagram. Fires "scale" when the scale changes.
 */
public class DiagramView extends JPanel {
	protected final EditorTool diagram;
	private float scale = 1f;
	private DiagramComponent painter;
	/**
	 * The canvas is the component the diagram is drawn on and the one overlays are added to.
	 */
	private final WireframeViewComponent canvas = new WireframeViewComponent(this);
	private final JScrollPane scrollPane = new JScrollPane(canvas);

	public DiagramView(EditorTool diagram) {
		super(new BorderLayout());
		this.diagram = diagram;
		painter = new DiagramComponent(diagram);
		// No layout manager, so overlays such as placed marks keep the location they were given
		// and are not moved.
		canvas.setLayout(null);
		add(scrollPane, BorderLayout.CENTER);
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** Shows only the shapes of the given diagram (say one state's). */
	protected void setShown(EditorTool shown) {
		painter = new DiagramComponent(shown);
		updateSize();
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float value) {
		float old = scale;
		scale = value;
		updateSize();
		// Fired after the resize, so listeners see the canvas at its new size; no event goes out
		// when the scale is unchanged.
		firePropertyChange("scale", old, value);
	}

	private void updateSize() {
		Dimension size = painter.getPreferredSize();
		// The painter's size times the scale, rounded: 400x300 at 1.5 gives 600x450, and 333 at
		// 0.5 gives 167.
		Dimension scaled = new Dimension(Math.round(size.width * scale), Math.round(size.height * scale));
		canvas.setPreferredSize(scaled);
		// The viewport's view size is kept equal to the scaled size as well, so the scroll bars
		// follow the new scale.
		scrollPane.getViewport().setViewSize(scaled);
		canvas.revalidate();
		canvas.repaint();
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	public void addOverlay(Component overlay) {
		canvas.add(overlay);
		// Z order 0 puts the overlay in front of the components added before it.
		canvas.setComponentZOrder(overlay, 0);
	}

	public void dispose() {
		canvas.removeAll();
	}

	/** The component the diagram is drawn on. */
	public WireframeViewComponent getComponent() {
		return canvas;
	}

	/** Draws the shown shapes at the view's scale, then the discussion's highlighted area and marks. */
	void paintDiagram(Graphics g) {
		// A copy, so the scale and colours set here don't reach the caller's Graphics; it is
		// disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		// The highlight and the label marks are drawn after the scale, so they are in unscaled
		// diagram coordinates.
		g2.scale(scale, scale);
		Dimension size = painter.getPreferredSize();
		// The painter is not laid out by a container here, so its bounds are set to its preferred
		// size before each paint.
		painter.setBounds(0, 0, size.width, size.height);
		painter.paint(g2);
		if (highlight != null) {
			g2.setColor(new java.awt.Color(255, 200, 0, 80));
			g2.fill(highlight);
			g2.setColor(java.awt.Color.ORANGE);
			g2.draw(highlight);
		}
		for (LabelMark mark : labelMarks) {
			java.awt.Point p = mark.getPosition();
			g2.setColor(java.awt.Color.RED);
			// An 18 px circle centred on the point; the text offset centres about one character in
			// it.
			g2.fillOval(p.x - 9, p.y - 9, 18, 18);
			g2.setColor(java.awt.Color.WHITE);
			g2.drawString(String.valueOf(mark.getText()), p.x - 4, p.y + 5);
		}
		g2.dispose();
	}

	// The discussion's marks: shown ones (hover preview, an opened topic) and placed ones (a new topic)
	private final java.util.List<LabelMark> labelMarks = new java.util.ArrayList<LabelMark>();
	private final java.util.List<DiagramMark> placedMarks = new java.util.ArrayList<DiagramMark>();
	private java.awt.Rectangle highlight;
	private DiagramPointListener pointListener;
	/** False while a comparison is shown: clicks place no marks. */
	private boolean editable = true;

	public void setEditable(boolean value) {
		editable = value;
	}

	public boolean isEditable() {
		return editable;
	}

	/** Shows the numbered marks (replacing those shown). */
	public void setMarks(LabelMark[] marks) {
		labelMarks.clear();
		// A null array throws; pass an empty one to show no marks.
		labelMarks.addAll(java.util.Arrays.asList(marks));
		canvas.repaint();
	}

	public LabelMark[] getMarks() {
		return labelMarks.toArray(new LabelMark[labelMarks.size()]);
	}

	/** Hides the shown marks and highlighted area. */
	public void clearMarks() {
		labelMarks.clear();
		highlight = null;
		canvas.repaint();
	}

	public void highlightArea(java.awt.Rectangle area) {
		highlight = area;
		canvas.repaint();
	}

	public java.awt.Rectangle getHighlightedArea() {
		return highlight;
	}

	public void clearSelection() {
		clearMarks();
	}

	/** Removes the marks placed for a new topic and what is shown. */
	public void resetSelection() {
		// Loops over a copy, so the list may change while marks are deleted.
		for (DiagramMark mark : new java.util.ArrayList<DiagramMark>(placedMarks)) {
			mark.delete();
		}
		clearSelection();
	}

	/** Places a numbered mark at the point (the middle of the visible area when null). */
	public DiagramMark createMark(String label, boolean showBounds, java.awt.Point position) {
		if (position == null) {
			java.awt.Rectangle visible = canvas.getVisibleRect();
			// The centre of the visible area in canvas coordinates: a visible area at (100, 50) of
			// size 400x300 gives (300, 200).
			position = new java.awt.Point(visible.x + visible.width / 2, visible.y + visible.height / 2);
		}
		DiagramMark mark = new DiagramMark(this, label, showBounds);
		mark.setLocation(position);
		placedMarks.add(mark);
		addOverlay(mark);
		canvas.repaint();
		return mark;
	}

	void removeMark(DiagramMark mark) {
		placedMarks.remove(mark);
		canvas.remove(mark);
		canvas.repaint();
	}

	public DiagramMark[] getPlacedMarks() {
		return placedMarks.toArray(new DiagramMark[placedMarks.size()]);
	}

	/** While on, a click on the view places a numbered mark and tells the listener. */
	public void setPointListener(boolean on, DiagramPointListener listener) {
		// The mouse listener is added only when none was set, so turning it on twice does not add
		// it twice; a second call only swaps the listener.
		if (pointListener == null && on) {
			canvas.addMouseListener(pointPlacer);
		} else if (!on) {
			canvas.removeMouseListener(pointPlacer);
		}
		pointListener = on ? listener : null;
	}

	private final java.awt.event.MouseAdapter pointPlacer = new java.awt.event.MouseAdapter() {
		public void mouseClicked(java.awt.event.MouseEvent e) {
			// Only single, unconsumed clicks, and none while a comparison is shown. The label is
			// the next number: with 2 marks placed it is "3".
			if (pointListener != null && editable && !e.isConsumed() && e.getClickCount() == 1) {
				pointListener.onMarkPlaced(createMark(String.valueOf(placedMarks.size() + 1), true, e.getPoint()));
			}
		}
	};

	/** The area the placed marks cover; empty (at 0, 0) when none is placed. */
	public java.awt.Rectangle getSelectionBounds() {
		java.awt.Rectangle all = new java.awt.Rectangle();
		for (DiagramMark mark : placedMarks) {
			java.awt.Rectangle r = new java.awt.Rectangle(mark.getLocation(), new Dimension(1, 1));
			// An empty rectangle at (0, 0) means nothing is collected yet, so the first mark's 1x1
			// area starts the union. Marks at (10, 20) and (40, 5) give (10, 5) with size 31x16.
			all = all.isEmpty() && all.x == 0 && all.y == 0 ? r : all.union(r);
		}
		return all;
	}

	/** The part of the diagram in view. */
	public java.awt.Rectangle getDisplayBounds() {
		return canvas.getVisibleRect();
	}
}

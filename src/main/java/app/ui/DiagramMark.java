package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * A numbered mark placed on a diagram view for a new topic: a red dot with its number, and a small
 * handle that deletes it (firing "deleted"). Its point is its top left corner.
 */
public class DiagramMark extends JComponent {
	static final int SIZE = 20;
	private final DiagramView view;
	private String label;
	private double zoom = 1;
	private Point point = new Point();

	public DiagramMark(DiagramView view, String label, boolean showBounds) {
		this.view = view;
		this.label = label;
		setLayout(null);
		MarkHandle handle = new MarkHandle(this);
		add(handle);
		// The handle sits right of the dot. The mark is SIZE plus the handle wide and SIZE high,
		// so a handle taller than SIZE is clipped.
		handle.setBounds(SIZE, 0, MarkHandle.SIZE, MarkHandle.SIZE);
		setSize(new Dimension(SIZE + MarkHandle.SIZE, SIZE));
	}

	/** Places the mark's top left corner at the diagram point (scaled by the zoom). */
	@Override
	public void setLocation(Point p) {
		// The unscaled point is kept so that setZoom can place the mark again. For example, (10,
		// 30) at zoom 1.5 lands at (15, 45).
		point = new Point(p);
		// The cast truncates, so (7, 7) at zoom 1.5 lands at (10, 10).
		super.setLocation((int) (p.x * zoom), (int) (p.y * zoom));
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
		setLocation(point);
	}

	/** Removes the mark from its view and tells the "deleted" listeners. */
	public void delete() {
		// The mark is removed before the event fires, so listeners already see it gone.
		view.removeMark(this);
		firePropertyChange("deleted", false, true);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(Color.RED);
		// SIZE - 1 keeps the oval inside the 20-pixel square.
		g.fillOval(0, 0, SIZE - 1, SIZE - 1);
		g.setColor(Color.WHITE);
		// The offsets roughly centre a single digit. A null label is drawn as "null".
		g.drawString(String.valueOf(label), SIZE / 2 - 4, SIZE / 2 + 5);
	}
}

package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * The crop box over a diagram view: it covers the view, and the user drags out the box to keep.
 * The box starts as the whole area each time the area's size changes.
 */
public class CropOverlay extends JComponent {
	private Rectangle box;
	private float scale = 1f;

	public CropOverlay() {
		MouseAdapter mouse = new MouseAdapter() {
			private Point start;

			public void mousePressed(MouseEvent e) {
				start = e.getPoint();
			}

			public void mouseDragged(MouseEvent e) {
				if (start != null) {
					// The box spans the press point and the current point, whichever way the drag
					// goes.
					Rectangle r = new Rectangle(start);
					r.add(e.getPoint());
					// Clipping to the component keeps the box inside the view when the drag leaves
					// it; a drag wholly outside gives an empty box, which getRectangle reports as
					// null.
					box = r.intersection(new Rectangle(0, 0, getWidth(), getHeight()));
					repaint();
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void setBounds(int x, int y, int width, int height) {
		if (width != getWidth() || height != getHeight()) {
			// A zero or negative size leaves no box, so nothing is painted and getRectangle gives
			// null.
			box = width > 0 && height > 0 ? new Rectangle(0, 0, width, height) : null;
		}
		super.setBounds(x, y, width, height);
	}

	/** The view is shown at this scale: the box is divided by it to give diagram coordinates. */
	public void setScale(float value) {
		scale = value;
	}

	/** The box to keep, in the diagram's coordinates, or null while there is none. */
	public Rectangle getRectangle() {
		if (box == null || box.isEmpty()) {
			return null;
		}
		// Example: at scale 2, a box at (10, 20) sized 100 by 50 gives (5, 10) sized 50 by 25.
		return new Rectangle(Math.round(box.x / scale), Math.round(box.y / scale),
				Math.round(box.width / scale), Math.round(box.height / scale));
	}

	protected void paintComponent(Graphics g) {
		if (box == null) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(new Color(0, 0, 0, 60));
		Rectangle all = new Rectangle(0, 0, getWidth(), getHeight());
		// The four bands shade everything outside the box: above it, below it, then left and right
		// of it.
		g2.fillRect(all.x, all.y, all.width, box.y);
		g2.fillRect(all.x, box.y + box.height, all.width, all.height - box.y - box.height);
		g2.fillRect(all.x, box.y, box.x, box.height);
		g2.fillRect(box.x + box.width, box.y, all.width - box.x - box.width, box.height);
		g2.setColor(Color.BLUE);
		g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 4f, 4f }, 0f));
		// One less than the size keeps the outline on the box's own pixels.
		g2.drawRect(box.x, box.y, box.width - 1, box.height - 1);
		g2.dispose();
	}
}

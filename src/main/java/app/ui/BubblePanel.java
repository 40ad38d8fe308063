/*
 * Draws a rounded speech bubble with a soft shadow, a background image clipped to its shape and an
 * outline. Its left edge can carry a triangular arrow pointing at a chosen height. setArrowY and
 * setShowArrow place the arrow and rebuild its hit area, which painting, hover tracking and click
 * handling all read. On a closable panel the arrow doubles as a close button: hovering it shows
 * the close icon and a hand cursor, and clicking it hides the panel through dismiss.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Area;
import java.awt.geom.Path2D;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;

public abstract class BubblePanel extends JPanel implements MouseListener, MouseMotionListener {
	public final static Color accentColor = Color.decode("#493868");
	public final static Color neutralColor = Color.decode("#808080");
	public final static Color shadowColor = Color.decode("#404040");

	public final static Color outlineColor = Color.decode("#847CA5");

	public final static Color slateColor = Color.decode("#4E5960");

	public final static int cornerRadius = 20;

	private boolean showArrow = true;
	private Integer arrowY;

	private final BackgroundPainter backgroundPainter =  new BackgroundPainter(
			IconLoader.load("icons/teamworkserver/TaskManager/background3.png"), true, true);

	private int borderWidth;

	private Icon closeIcon;

	/**
	 * Triangle covered by the arrow. It is non-null only when the panel is closable, the arrow is
	 * shown and arrowY is set, so closeHovered can become true only in that case.
	 */
	private Area hitArea;

	private boolean closeHovered = false;

	public BubblePanel(int borderWidth, boolean closable) {
		this.borderWidth = borderWidth;
		setOpaque(false);

		addMouseListener(this);

		if (closable) {
			closeIcon = IconLoader.load("icons/teamworkserver/TaskManager/hide_cross.png");
			addMouseMotionListener(this);
		}

		setPadding(0, 0, 0, 0);
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	/**
	 * The extra 18 pixels on the left leave room for the arrow, which spans from x = borderWidth
	 * to x = borderWidth + 18.
	 */
	public void setPadding(int top, int left, int bottom, int right) {
		setBorder(BorderFactory.createEmptyBorder(
				borderWidth + top,
				borderWidth + 18 + left,
				borderWidth + bottom,
				borderWidth + right));
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		Color saveColor = g2.getColor();

		int bw = borderWidth;
		int cr = cornerRadius;

		int xa = 18+bw; // left
		int xb = getWidth() - bw; // right
		int ya = bw; // top
		int yb = getHeight() - bw; // bottom

		Path2D path = new Path2D.Double();

		path.moveTo(xa, ya);
		path.lineTo(getWidth() - cr, ya);
		// Each corner is a cubic curve whose two control points both lie on the corner itself,
		// which rounds it over roughly cornerRadius pixels.
		path.curveTo(xb, ya, xb, ya, xb, cr);
		path.lineTo(xb, yb-cr);
		path.curveTo(xb, yb, xb, yb, xb-cr, yb);
		path.lineTo(xa, yb);

		if (showArrow) {
			Integer arrowY = this.arrowY;
			if (arrowY != null) {
				// The arrow is a triangle whose base lies on the left edge, running from half of
				// getArrowHeight (16 pixels) above arrowY to 16 pixels below it, with its tip at x
				// = borderWidth.
				path.lineTo(xa, arrowY+getArrowHeight()/2);
				path.lineTo(bw, arrowY);
				path.lineTo(xa, arrowY-getArrowHeight()/2);
			}
		}

		path.lineTo(xa, ya);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		// draw shadow
		final int x = 20 / bw;
		// Stacked strokes of the outline imitate a blur. With borderWidth 4, x is 5, so the outer
		// stroke (i = 4) is 9 pixels wide at alpha 5 and the inner one (i = 1) is 3 pixels wide at
		// alpha 20, and the overlapping layers darken toward the edge.
		for (int i=bw; i >= 1; i--) {
			float w = i*2 + 1f;

			g2.setStroke(new BasicStroke(w, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			float a = (bw-i+1)*x;
			g2.setColor(new Color(0, 0, 0, (int) a));
			g2.draw(path);
		}

		g2.setStroke(new BasicStroke(1));

		Shape clipSaved = g2.getClip();
		Area clip = new Area(clipSaved);
		// The background image is clipped to the bubble shape intersected with the current clip,
		// so it paints neither outside the bubble nor outside the region being repainted.
		clip.intersect(new Area(path));

		g2.setClip(clip);

		// paint background image
		backgroundPainter.paint(g, getWidth(), getHeight());

		// restore clip
		g2.setClip(clipSaved);

		// draw outline
		g2.setColor(outlineColor);
		g2.draw(path);

		if (closeHovered && arrowY != null) {
			// The close icon is right-aligned to the arrow's base and centred on arrowY.
			closeIcon.paintIcon(this, g, xa-closeIcon.getIconWidth(), arrowY-(closeIcon.getIconHeight()/2));
		}

		g2.setColor(saveColor);

		// The panel is not opaque, so this fills no background over the bubble.
		super.paintComponent(g2);
	}

	public int getArrowHeight() {
		return 32;
	}

	public void setArrowY(Integer arrowY) {
		this.arrowY = arrowY;

		updateHitArea();
	}

	private void updateHitArea() {
		if (closeIcon != null) {
			if (showArrow) {
				Path2D.Double area = new Path2D.Double();

				int xa = 18+borderWidth; // left
				Integer arrowY = this.arrowY;
				if (arrowY != null) {
					area.moveTo(xa, arrowY+getArrowHeight()/2);
					area.lineTo(borderWidth, arrowY);
					area.lineTo(xa, arrowY-getArrowHeight()/2);
					area.closePath();

					hitArea = new Area(area);
				} else {
					hitArea = null;
				}
			} else {
				hitArea = null;
			}
		}
	}

	public void setShowArrow(boolean showArrow) {
		this.showArrow = showArrow;

		updateHitArea();
	}

	public void dismiss() {
		setVisible(false);
		closeHovered = false;

		// Clearing the hit area keeps hover and click inert until setArrowY or setShowArrow
		// rebuilds it.
		hitArea = null;

		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (hitArea != null && hitArea.contains(e.getPoint())) {
			dismiss();
		}

		// Press, release and click events are all consumed, which marks them as handled by the
		// bubble.
		e.consume();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		e.consume();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		e.consume();
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		updateHover(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		updateHover(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		updateHover(e);
	}

	private void updateHover(MouseEvent e) {
		boolean closeHovered = hitArea != null && hitArea.contains(e.getPoint());
		if (this.closeHovered != closeHovered) {
			this.closeHovered = closeHovered;

			// Repaints only the arrow region, since only the close icon changes with hover; with no
			// arrow left, the whole panel.
			if (hitArea != null) {
				repaint(hitArea.getBounds());
			} else {
				repaint();
			}

			setCursor(Cursor.getPredefinedCursor(closeHovered ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
		}
	}
}

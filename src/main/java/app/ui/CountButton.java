package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.Timer;

/** A ToggleButton with a count at its right end; highlight() shows the count in red for a few seconds. */
public class CountButton extends ToggleButton {
	private static final Color COUNT_COLOR = new Color(107, 82, 168);
	private static final Color HIGHLIGHT_COLOR = new Color(220, 40, 40);
	private Integer count;
	private boolean highlighted;
	private final Timer highlightTimer;

	public CountButton(String text, Icon icon, int alignment) {
		super(text, icon, alignment);
		// A Swing Timer fires on the event thread, so the field and repaint need no locking; 3000
		// ms is 3 seconds.
		highlightTimer = new Timer(3000, e -> {
			highlighted = false;
			repaint();
		});
		// One shot: the highlight ends once.
		highlightTimer.setRepeats(false);
	}

	/** The count shown, null when none was set. */
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
		repaint();
	}

	/** Draws attention to the count: it shows in red for a few seconds. */
	public void highlight() {
		highlighted = true;
		// restart rather than start, so a second highlight within the 3 seconds runs from now.
		highlightTimer.restart();
		repaint();
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// A null, zero or negative count draws nothing.
		if (count != null && count.intValue() > 0) {
			String text = count.toString();
			FontMetrics metrics = g.getFontMetrics(getFont());
			Insets insets = getInsets();
			// The highlight colour wins over the opaque and transparent choice.
			g.setColor(highlighted ? HIGHLIGHT_COLOR : isOpaque() ? getForeground() : COUNT_COLOR);
			g.setFont(getFont());
			// Right-aligned inside the insets and centred vertically. For example, height 24, text
			// height 16 and ascent 12 give baseline (24-16)/2+12 = 16.
			g.drawString(text, getWidth() - insets.right - metrics.stringWidth(text),
					(getHeight() - metrics.getHeight()) / 2 + metrics.getAscent());
		}
	}
}

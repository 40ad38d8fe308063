/*
 * A panel for a scroll pane that stretches to the viewport's width, so it scrolls only vertically,
 * and keeps its preferred height.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * The panel of an OptionDialog's group headers and option buttons; it follows the view's width.
 */
class OptionPanel extends JPanel implements Scrollable {
	final OptionDialog owner;

	OptionPanel(OptionDialog owner) {
		this.owner = owner;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
		// Each unit scroll, such as an arrow or wheel step, moves 10 pixels.
		return 10;
	}

	public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
		// A block scroll moves by the visible height, one screenful at a time.
		return visible.height;
	}

	public boolean getScrollableTracksViewportWidth() {
		return true;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}
}

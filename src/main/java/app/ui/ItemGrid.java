/*
 * Puts each added component on its own grid row, stretched to the full width, and works as a
 * scrollable view that follows the viewport's width but not its height.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.Scrollable;

class ItemGrid extends JPanel implements Scrollable {

	private GridBagBuilder constraints;
	
	public ItemGrid() {
		setLayout(new GridBagLayout());
		constraints = GridBagBuilder.create().weight(1.0).fillHorizontal();
	}

	@Override
	public Component add(Component comp) {
		super.add(comp, constraints.nextRow());
		return comp;
	}

	/**
	 * Caps the preferred viewport height at 300, so a grid 500 pixels tall shows in a 300-high
	 * view and scrolls.
	 */
	public Dimension getPreferredScrollableViewportSize() {
		Dimension result = getPreferredSize();
		if (result.height > 300) {
			result.height = 300;
		}
		return result;
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		return 30;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		return 150;
	}

	public boolean getScrollableTracksViewportWidth() {
		return true;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}

}

package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out an OptionDialog's panel: each group header on a line of its own, the group's option
 * buttons after it, three to a row.
 */
class OptionLayout implements LayoutManager {
	private static final int GAP = 20;
	private static final int BUTTON_HEIGHT = 36;
	private static final int COLUMNS = 3;
	final OptionDialog owner;

	OptionLayout(OptionDialog owner) {
		this.owner = owner;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		// Before the parent has a width, 600 is assumed, the same width layout uses.
		return new Dimension(parent.getWidth() > 0 ? parent.getWidth() : 600, layout(parent, false));
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent) {
		layout(parent, true);
	}

	/** Places the components when place is set; returns the height they take. */
	private int layout(Container parent, boolean place) {
		Insets in = parent.getInsets();
		int width = (parent.getWidth() > 0 ? parent.getWidth() : 600) - in.left - in.right;
		// For example, width 600 with no insets gives (600 - 80) / 3 = 173 per column.
		int columnWidth = (width - GAP * (COLUMNS + 1)) / COLUMNS;
		int y = in.top;
		int column = 0;
		for (Component c : parent.getComponents()) {
			if (c instanceof GroupHeader) {
				// A header closes a partly filled row, so the next group's buttons start a new
				// row.
				if (column > 0) {
					y += BUTTON_HEIGHT;
					column = 0;
				}
				y += GAP / 2;
				int h = c.getPreferredSize().height;
				if (place) {
					c.setBounds(in.left + GAP / 2, y, width - GAP, h);
				}
				y += h + GAP / 2;
			} else {
				if (place) {
					// Each button is 6 pixels shorter than its 36-pixel row, which leaves a gap
					// between rows.
					c.setBounds(in.left + GAP + column * (columnWidth + GAP), y, columnWidth, BUTTON_HEIGHT - 6);
				}
				if (++column == COLUMNS) {
					column = 0;
					y += BUTTON_HEIGHT;
				}
			}
		}
		// A partly filled last row still adds its full row height.
		return (column > 0 ? y + BUTTON_HEIGHT : y) + in.bottom + GAP / 2;
	}
}

package app.ui;

import java.awt.Dimension;

import javax.swing.JViewport;

/**
 * The row header of a HeaderScrollPane, as wide as setHeaderHeight makes it (the name is kept from
 * the column header, where the value is a height).
 */
public class RowHeaderView extends JViewport {
	private int headerWidth;

	public void setHeaderHeight(int width) {
		headerWidth = width;
		// The argument is a width. It is applied at once, and revalidate lays the scroll pane out
		// again.
		setSize(width, getHeight());
		revalidate();
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		// The height stays the viewport's own; only the width is fixed.
		size.width = headerWidth;
		return size;
	}
}

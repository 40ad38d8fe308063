package app.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JViewport;
import javax.swing.table.JTableHeader;

/**
 * The column header of a HeaderScrollPane: the table's header drawn by the rotated renderer, as
 * high as setHeaderHeight makes it.
 */
public class ColumnHeaderView extends JViewport {
	private final RotatedHeaderRenderer renderer;
	private int headerHeight;

	public ColumnHeaderView(RotatedHeaderRenderer renderer) {
		this.renderer = renderer;
	}

	public void setView(Component view) {
		// Any table header set as the view draws with the rotated renderer, whatever renderer it
		// had.
		if (view instanceof JTableHeader) {
			((JTableHeader) view).setDefaultRenderer(renderer);
		}
		super.setView(view);
	}

	public void setHeaderHeight(int height) {
		headerHeight = height;
		renderer.setHeaderHeight(height);
		Component view = getView();
		if (view instanceof JTableHeader) {
			((JTableHeader) view).resizeAndRepaint();
		}
		setSize(getWidth(), height);
		revalidate();
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		// The height is the one setHeaderHeight last gave, 0 before the first call, not the
		// header's own.
		size.height = headerHeight;
		return size;
	}
}

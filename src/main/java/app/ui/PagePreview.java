package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JPanel;

/**
 * Shows the pages to print as they come out, one under the other (or side by side in the
 * multiple page layout), and gives the Printable that prints the same pages.
 */
public class PagePreview extends JPanel {
	private final PrintPreviewPanel panel;
	/** The multiple page layout's own page format, or null to follow the settings'. */
	private PageFormat pageFormat;
	private MultiPageItem[] pages;
	/**
	 * Starts at 75 percent of the page size.
	 */
	private double zoom = 0.75;

	public PagePreview(PrintPreviewPanel panel, PageFormat pageFormat) {
		this.panel = panel;
		this.pageFormat = pageFormat;
		setBackground(Color.GRAY);
	}

	public PageFormat getPageFormat() {
		// Read from the settings on each call, so a page setup change shows without resetting this
		// one.
		return pageFormat != null ? pageFormat : panel.settings.getPageFormat();
	}

	public void setPageFormat(PageFormat pf) {
		pageFormat = pf;
		revalidate();
		repaint();
	}

	/** Shows the given pages side by side instead of the document's. */
	public void setMultiPages(MultiPageItem[] items, PrintSettings settings) {
		pages = items;
		revalidate();
		repaint();
	}

	MultiPageItem[] getPages() {
		// Pages set through setMultiPages take the place of the panel's.
		return pages != null ? pages : panel.multiPages;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
		revalidate();
		repaint();
	}

	private int columns() {
		// The document's pages use one column. Pages set here use up to three columns, and at
		// least one even when there are none.
		return pages != null ? Math.max(1, Math.min(3, getPages().length)) : 1;
	}

	public Dimension getPreferredSize() {
		PageFormat pf = getPageFormat();
		int n = getPages().length, cols = columns();
		// Rows are rounded up, so 5 pages in 3 columns take 2 rows.
		int rows = (n + cols - 1) / cols;
		// Each page takes its scaled size plus a 20 pixel gap, with 20 more at the end. A page 600
		// wide at zoom 0.75 takes 470 across. The panel is at least one row tall.
		return new Dimension((int) (cols * (pf.getWidth() * zoom + 20)) + 20,
				(int) (Math.max(1, rows) * (pf.getHeight() * zoom + 20)) + 20);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		PageFormat pf = getPageFormat();
		MultiPageItem[] items = getPages();
		int cols = columns();
		for (int i = 0; i < items.length; i++) {
			double x = 20 + (i % cols) * (pf.getWidth() * zoom + 20);
			double y = 20 + (i / cols) * (pf.getHeight() * zoom + 20);
			// A copy for each page, so translate and scale do not carry over to the next page.
			Graphics2D page = (Graphics2D) g2.create();
			page.translate(x, y);
			page.scale(zoom, zoom);
			page.setColor(Color.WHITE);
			page.fill(new java.awt.geom.Rectangle2D.Double(0, 0, pf.getWidth(), pf.getHeight()));
			items[i].paint(page, pf, panel.settings, true);
			page.dispose();
		}
	}

	/** Prints the shown pages, one a sheet, in the page format the printer job hands in. */
	public Printable getPrintable() {
		// The pages are taken when the Printable is made. Later changes to the preview do not
		// reach it.
		final MultiPageItem[] items = getPages();
		final PrintSettings settings = panel.settings;
		return new Printable() {
			public int print(Graphics g, PageFormat pf, int index) {
				// Ends the print job after the last page.
				if (index >= items.length) {
					return NO_SUCH_PAGE;
				}
				items[index].paint((Graphics2D) g, pf, settings, false);
				return PAGE_EXISTS;
			}
		};
	}
}

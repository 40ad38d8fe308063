package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * One printed page: a diagram with its header and footer, laid out in the page format's
 * imageable area after the margin adjustment. In the document's layout it is a page of the pages
 * item (PageContainerItem) and holds the diagram's print item (ViewerNode).
 */
public class MultiPageItem extends PageItem implements OptionsItem {
	private final PrintSource source;
	/**
	 * Each array holds three slots: left, center and right text. They are empty until set.
	 */
	private final String[] header = { "", "", "" };
	private final String[] footer = { "", "", "" };

	public MultiPageItem(PrintSource source) {
		this.source = source;
	}

	public PrintSource getSource() {
		return source;
	}

	public void setHeader(String left, String center, String right) {
		header[0] = left;
		header[1] = center;
		header[2] = right;
	}

	public void setFooter(String left, String center, String right) {
		footer[0] = left;
		footer[1] = center;
		footer[2] = right;
	}

	public String[] getHeader() {
		// A copy is returned, so callers cannot change the page's text through it.
		return header.clone();
	}

	public String[] getFooter() {
		return footer.clone();
	}

	/**
	 * Paints the page in page coordinates (points). The preview's marks (margins, grid, rulers) are
	 * drawn only when preview is true; clip marks are printed too.
	 */
	public void paint(Graphics2D g, PageFormat pf, PrintSettings settings, boolean preview) {
		double x = pf.getImageableX(), y = pf.getImageableY();
		double w = pf.getImageableWidth(), h = pf.getImageableHeight();
		g.setColor(Color.BLACK);
		FontMetrics fm = g.getFontMetrics();
		// The header baseline sits 4 points plus the descent above the imageable area, so its text
		// ends above the top edge. The footer's text starts 4 points below the bottom edge.
		drawLine(g, header, x, w, y - 4 - fm.getDescent());
		drawLine(g, footer, x, w, y + h + 4 + fm.getAscent());
		java.awt.Dimension size = source.getSize();
		// A positive scale is used as given. Otherwise the diagram is fitted into the area but
		// never enlarged: a 1000 by 500 diagram in a 500 by 700 area gives min(1, min(0.5, 1.4)) =
		// 0.5.
		double scale = settings.getScale() > 0 ? settings.getScale()
				: Math.min(1, Math.min(w / size.width, h / size.height));
		// Clip and transform are saved so that the diagram's clip, offset and scale do not affect
		// the marks drawn after it.
		Shape clip = g.getClip();
		AffineTransform at = g.getTransform();
		g.clip(new Rectangle2D.Double(x, y, w, h));
		// The adjustments are in page points and are applied before scaling, so the scale does not
		// change them.
		g.translate(x + settings.getAdjustX(), y + settings.getAdjustY());
		g.scale(scale, scale);
		source.paint(g);
		g.setTransform(at);
		g.setClip(clip);
		g.setStroke(new BasicStroke(0.5f));
		if (preview && settings.isGridEnabled()) {
			g.setColor(new Color(220, 220, 220));
			// The grid spacing is 18 points, a quarter inch at 72 points per inch.
			for (double gx = x; gx <= x + w; gx += 18) {
				g.draw(new java.awt.geom.Line2D.Double(gx, y, gx, y + h));
			}
			for (double gy = y; gy <= y + h; gy += 18) {
				g.draw(new java.awt.geom.Line2D.Double(x, gy, x + w, gy));
			}
		}
		if (preview && settings.isMarginsEnabled()) {
			g.setColor(Color.GRAY);
			g.draw(new Rectangle2D.Double(x, y, w, h));
		}
		if (preview && settings.isRulersEnabled()) {
			// A tick every quarter inch along the top and left edges, longer on each inch.
			g.setColor(Color.DARK_GRAY);
			// The rulers start at the page origin and span the whole page, not just the imageable
			// area. Every fourth tick marks an inch and is 8 points long.
			for (int i = 0; i * 18 <= pf.getWidth(); i++) {
				g.draw(new java.awt.geom.Line2D.Double(i * 18, 0, i * 18, i % 4 == 0 ? 8 : 4));
			}
			for (int i = 0; i * 18 <= pf.getHeight(); i++) {
				g.draw(new java.awt.geom.Line2D.Double(0, i * 18, i % 4 == 0 ? 8 : 4, i * 18));
			}
		}
		// Clip marks do not depend on preview.
		if (settings.isClipEnabled()) {
			g.setColor(Color.BLACK);
			// Each row holds a corner and the x and y directions its 10-point marks point, outward
			// from the area.
			double[][] corners = { { x, y, -1, -1 }, { x + w, y, 1, -1 }, { x, y + h, -1, 1 }, { x + w, y + h, 1, 1 } };
			for (double[] c : corners) {
				g.draw(new java.awt.geom.Line2D.Double(c[0], c[1], c[0] + c[2] * 10, c[1]));
				g.draw(new java.awt.geom.Line2D.Double(c[0], c[1], c[0], c[1] + c[3] * 10));
			}
		}
	}

	private static void drawLine(Graphics2D g, String[] texts, double x, double w, double baseline) {
		FontMetrics fm = g.getFontMetrics();
		g.drawString(texts[0], (float) x, (float) baseline);
		// The center text is centered on the area, and the right text ends at its right edge.
		g.drawString(texts[1], (float) (x + (w - fm.stringWidth(texts[1])) / 2), (float) baseline);
		g.drawString(texts[2], (float) (x + w - fm.stringWidth(texts[2])), (float) baseline);
	}
}

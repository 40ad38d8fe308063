package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A label that can width-wrap its text at the width of the label's allocated
 * size, preserving the label's original text string.
 */
class WrappedTextLabel extends JComponent {

	private String text;

	/** Spacing between text lines. */
	private static final double LINE_SPACING = 3d;

	private static final char NEWLINE = '\n';

	public WrappedTextLabel() {
		FontUtil.applyBaseFont(this, new Color(0x80, 0x80, 0x80), 0f, Font.PLAIN);
	}

	/**
	 * Returns null for null or empty text. Otherwise returns one layout per line wrapped at
	 * wrapWidth.
	 */
	private static TextLayout[] layoutLines(String s, Graphics2D g2,
			double wrapWidth, Font font) {

		TextLayout[] layouts = null;
		if (s != null && s.length() > 0) {
			ArrayList l = new ArrayList(20);
			Map map = new HashMap(1);
			map.put(TextAttribute.FONT, font);

			LineBreakMeasurer lbm = new LineBreakMeasurer(new AttributedString(
					s, map).getIterator(), g2.getFontRenderContext());
			TextLayout layout = lbm.nextLayout((float) wrapWidth);
			// nextLayout returns null once the text is used up.
			while (layout != null) {
				l.add(layout);
				layout = lbm.nextLayout((float) wrapWidth);
			}
			layouts = (TextLayout[]) l.toArray(new TextLayout[l.size()]);
		}
		return layouts;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (text != null && text.length() > 0 && g instanceof Graphics2D) {
			Graphics2D g2 = (Graphics2D) g;
			Paint oldPaint = g2.getPaint();
			Font oldFont = g2.getFont();
			try {
				Font font = getFont();
				g2.setFont(font);
				// Text is split on '\n' and each paragraph wraps on its own. Empty paragraphs from
				// consecutive newlines add no height.
				int wrapWidth = getWidth(), i = 0, j = text.indexOf(NEWLINE);
				double y = 0d;
				while (j >= 0) {
					String paragraph = text.substring(i, j);
					y = drawParagraph(g2, font, wrapWidth, paragraph, y);
					i = j + 1;
					j = text.indexOf(NEWLINE, i);
				}
				// Text after the last newline. A trailing newline adds nothing.
				if (i < text.length()) {
					String paragraph = text.substring(i);
					drawParagraph(g2, font, wrapWidth, paragraph, y);
				}
			} finally {
				g2.setPaint(oldPaint);
				g2.setFont(oldFont);
			}
		}
	}

	private double drawParagraph(Graphics2D g2, Font font, int wrapWidth,
			String paragraph, double y) {
		if (paragraph.length() > 0) {
			TextLayout[] layouts = layoutLines(paragraph, g2, wrapWidth, font);
			if (layouts != null && layouts.length > 0) {
				for (TextLayout layout : layouts) {
					// y advances by the full line height plus 3 px before the line is drawn at it.
					// With ascent 12, descent 3 and leading 1, the first baseline is at 19.
					y = y + layout.getAscent() + layout.getDescent()
							+ layout.getLeading() + LINE_SPACING;
					layout.draw(g2, 0f, (float) y);
				}
			}
		}
		return y;
	}

	/**
	 * Obtain the height a label would need to be in order to fully display all
	 * its text when word wrapped to a given width.
	 * 
	 * @param width
	 *            the assumed label width
	 * @return the minimum height required to show all the text given the width
	 *         constraint
	 */
	public int preferredHeight(int width) {
		double y = 0;
		// Returns 0 for a non-positive width, for empty text, or while getGraphics gives no
		// Graphics2D, such as before the label is displayable.
		if (width > 0 && text != null && text.length() > 0) {
			Graphics g = getGraphics();
			if (g instanceof Graphics2D) {
				int i = 0, j = text.indexOf(NEWLINE);
				while (j >= 0) {
					String paragraph = text.substring(i, j);
					y += measureParagraph(width, g, paragraph);
					i = j + 1;
					j = text.indexOf(NEWLINE, i);
				}
				if (i < text.length()) {
					String paragraph = text.substring(i);
					y += measureParagraph(width, g, paragraph);
				}
				// A single extra LINE_SPACING at the end. Two lines of 19 px measure 19 + 19 + 3 =
				// 41.
				y += LINE_SPACING;
			}
		}
		return (int) y;
	}

	private double measureParagraph(int width, Graphics g, String paragraph) {
		double y = 0;
		// An empty paragraph yields null layouts and so measures 0, matching drawParagraph.
		TextLayout[] layouts = layoutLines(paragraph, (Graphics2D) g, width,
				getFont());
		if (layouts != null && layouts.length > 0) {
			for (TextLayout layout : layouts) {
				y = y + layout.getAscent()
						+ (layout.getDescent() + layout.getLeading() + LINE_SPACING);
			}
		}
		return y;
	}

	/**
	 * Get the text.
	 * 
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Set the text.
	 * 
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}
}

/*
 * Holds one table cell's content and formatting and writes it as a Word w:tc element. The setters
 * only store values. write turns them into cell properties (width, grid span, merge start,
 * borders, shading, text direction, vertical alignment). It then pushes the bookmark, bold and
 * horizontal alignment onto the cell's paragraphs before the content writes itself.
 */
package app.ui;

import java.awt.Color;

/**
 * A cell of a table (w:tc): its content, background, alignments, spans, borders (a CellStyle)
 * and text direction.
 */
public class DocxTableCell {

	private final DocxContent content = new DocxContent();
	private String backgroundColor;
	private String horizontalAlignment;
	private String verticalAlignment;
	private int columnSpan = 1;
	private int rowSpan = 1;
	private CellStyle style;
	private boolean vertical;
	private boolean hideEmptyBorders;
	private String bookmark;

	public DocxContent getContent() {
		return content;
	}

	/** The background as RRGGBB, #rrggbb or a CSS colour name. */
	public void setBackgroundColor(String color) {
		backgroundColor = color;
	}

	public void setHorizontalAlignment(String alignment) {
		horizontalAlignment = alignment;
	}

	public void setVerticalAlignment(String alignment) {
		verticalAlignment = alignment;
	}

	public int getColumnSpan() {
		return columnSpan;
	}

	public void setColumnSpan(int span) {
		columnSpan = span;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(int span) {
		rowSpan = span;
	}

	void setStyle(CellStyle style) {
		this.style = style;
		// Only a non-null style background replaces the colour, so a style without one keeps any
		// colour set earlier.
		if (style.getBackground() != null) {
			setBackgroundColor(ColorUtil.toHex(style.getBackground()));
		}
	}

	CellStyle getStyle() {
		return style;
	}

	/** Text read from bottom to top, as column headings are. */
	void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	/** An empty cell without a style of its own is written without borders. */
	void setHideEmptyBorders(boolean hide) {
		hideEmptyBorders = hide;
	}

	/** Marks the cell's first paragraph with a bookmark of the name. */
	void setBookmark(String name) {
		bookmark = name;
	}

	private boolean isEmpty() {
		for (int i = 0; i < content.getParagraphCount(); i++) {
			if (content.getParagraph(i).hasComponents()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * width is in twentieths of a point (dxa) and span is the number of grid columns covered, both
	 * worked out by the caller; DocxTableRow clamps span to the grid, so columnSpan is not read
	 * here.
	 */
	void write(StringBuilder xml, int width, int span) {
		xml.append("<w:tc><w:tcPr><w:tcW w:w=\"").append(width).append("\" w:type=\"dxa\"/>");
		if (span > 1) {
			xml.append("<w:gridSpan w:val=\"").append(span).append("\"/>");
		}
		// Starts a vertical merge; DocxTableRow writes the continuing cells in the rows below.
		if (rowSpan > 1) {
			xml.append("<w:vMerge w:val=\"restart\"/>");
		}
		// A style's borders take precedence. Nil borders need no style, no background and no
		// paragraph with components, and a cell with no paragraphs counts as empty.
		if (style != null) {
			xml.append("<w:tcBorders>");
			border(xml, "top", style.getTopBorder());
			border(xml, "left", style.getLeftBorder());
			border(xml, "bottom", style.getBottomBorder());
			border(xml, "right", style.getRightBorder());
			xml.append("</w:tcBorders>");
		} else if (hideEmptyBorders && backgroundColor == null && isEmpty()) {
			xml.append("<w:tcBorders><w:top w:val=\"nil\"/><w:left w:val=\"nil\"/><w:bottom w:val=\"nil\"/>"
					+ "<w:right w:val=\"nil\"/></w:tcBorders>");
		}
		String fill = DocxElement.toWordColor(backgroundColor);
		if (fill != null) {
			xml.append("<w:shd w:val=\"clear\" w:color=\"auto\" w:fill=\"").append(fill).append("\"/>");
		}
		if (vertical) {
			xml.append("<w:textDirection w:val=\"btLr\"/>");
		}
		if (verticalAlignment != null) {
			// Case is ignored and middle becomes center, so "Middle" writes center; any other
			// value writes no vAlign.
			String v = verticalAlignment.toLowerCase();
			v = "middle".equals(v) ? "center" : v;
			if ("top".equals(v) || "center".equals(v) || "bottom".equals(v)) {
				xml.append("<w:vAlign w:val=\"").append(v).append("\"/>");
			}
		}
		xml.append("</w:tcPr>");
		// An empty cell first gets a paragraph so the bookmark has something to mark, which means
		// write changes the content.
		if (bookmark != null) {
			(content.isEmpty() ? content.addParagraph() : content.getParagraph(0)).setBookmark(bookmark);
		}
		if (style != null && Boolean.TRUE.equals(style.getBold())) {
			for (int i = 0; i < content.getParagraphCount(); i++) {
				content.getParagraph(i).addProperty(new BoldProperty());
			}
		}
		if (horizontalAlignment != null) {
			for (int i = 0; i < content.getParagraphCount(); i++) {
				DocxParagraph p = content.getParagraph(i);
				// A paragraph's own alignment takes precedence over the cell's.
				if (!p.hasProperty(ParagraphAlignmentProperty.class)) {
					p.addProperty(new ParagraphAlignmentProperty(horizontalAlignment));
				}
			}
		}
		content.write(xml, true);
		xml.append("</w:tc>");
	}

	private static void border(StringBuilder xml, String side, CellBorder border) {
		if (border == null) {
			return;
		}
		xml.append("<w:").append(side);
		if (border.isVisible() != null && !border.isVisible()) {
			xml.append(" w:val=\"nil\"/>");
			return;
		}
		Color c = border.getColor();
		// The size is the width times four, with a floor of 2: width 1 gives 4 and width 0 gives
		// 2. The colour drops the first character of its hex form and is upper-cased.
		xml.append(" w:val=\"single\" w:sz=\"").append(Math.max(2, border.getWidth() * 4)).append("\" w:space=\"0\" w:color=\"")
				.append(c == null ? "auto" : ColorUtil.toHex(c).substring(1).toUpperCase()).append("\"/>");
	}
}

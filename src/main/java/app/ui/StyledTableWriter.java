/*
 * Builds a Word table in memory, row by row, and adds it to the DocumentWriter only in finish, so
 * finish comes last. Widths are in twips (twentieths of a point). The constructor splits the page
 * width evenly, and the width setters replace that grid. Most text setters clear the cell first,
 * but setColoredText appends. The heading flag makes new text bold.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The Word table writer: builds a DocxTable with cell styles, backgrounds, alignments and widths,
 * and hands it to its DocumentWriter on finish. A table split over several pages (multi-page)
 * leaves its empty cells without borders.
 */
public class StyledTableWriter implements TableWriter {

	private final DocumentWriter document;
	private final int columns;
	private final DocxTable table;
	/**
	 * The grid widths in twips, which writeDocumentation reads to size converted HTML. Each width
	 * setter replaces the whole array.
	 */
	private int[] widths;
	private boolean heading;
	private boolean columnHeading;
	private boolean multiPage;

	StyledTableWriter(DocumentWriter document, int columns, DocumentSettings settings) {
		this.document = document;
		this.columns = columns;
		DocxExportContext context = document.getContext();
		this.table = new DocxTable(context, null);
		// Example: a 450-point page area with 3 columns gives 9000 twips / 3 = 3000 twips each.
		// Math.max keeps a column count of zero from dividing by zero.
		int each = (int) (settings.getPageArea().getWidth() * 20) / Math.max(1, columns);
		widths = new int[columns];
		java.util.Arrays.fill(widths, each);
		table.setGridWidths(widths);
	}

	public void setMultiPage(boolean multiPage) {
		this.multiPage = multiPage;
	}

	private DocxTableCell cell(int row, int cell) {
		return table.getRow(row).getCell(cell);
	}

	public int addHeaderRow(String[] cells) {
		int r = addRow();
		table.getRow(r).setHeader(true);
		if (cells != null) {
			// The heading flag is on only while these cells are written and is then restored, so
			// the header text is bold without affecting later rows.
			boolean was = heading;
			heading = true;
			for (int i = 0; i < cells.length && i < columns; i++) {
				setText(r, i, cells[i]);
			}
			heading = was;
		}
		return r;
	}

	public int addRow() {
		DocxTableRow row = table.addRow();
		for (int i = 0; i < columns; i++) {
			row.addCell();
		}
		return table.getRowCount() - 1;
	}

	/**
	 * Makes one cell per span, so the row has spans.length cells rather than the column count, and
	 * later cell indexes refer to these merged cells.
	 */
	public int addMergedRow(int[] spans, boolean header) {
		DocxTableRow row = table.addRow();
		row.setHeader(header);
		for (int span : spans) {
			row.addCell().setColumnSpan(span);
		}
		return table.getRowCount() - 1;
	}

	/**
	 * Removes every paragraph in the cell and adds one empty paragraph, so a setter that uses this
	 * overwrites the cell's earlier text.
	 */
	private DocxParagraph newText(DocxTableCell c) {
		DocxContent content = c.getContent();
		while (!content.isEmpty()) {
			content.removeParagraph(content.getLastParagraph());
		}
		DocxParagraph p = content.addParagraph();
		if (heading) {
			p.addProperty(new BoldProperty());
		}
		return p;
	}

	public void setText(int row, int cell, String text) {
		DocxParagraph p = newText(cell(row, cell));
		if (text != null) {
			p.add(new TextRun(text));
		}
	}

	public void setColoredText(int row, int cell, String text, Color background, Color textColor) {
		DocxContent content = cell(row, cell).getContent();
		// Unlike setText, this appends. A space separates the new run from earlier text in the
		// last paragraph, and a cell with no paragraph gets a fresh one.
		DocxParagraph p = content.getLastParagraph();
		if (p == null) {
			p = newText(cell(row, cell));
		} else if (p.hasComponents()) {
			p.add(new TextRun(" "));
		}
		TextRun run = new TextRun(text);
		p.add(run);
		if (textColor != null) {
			p.addRunProperty(run, new ColorProperty(ColorUtil.toHex(textColor)));
		}
		if (background != null) {
			p.addRunProperty(run, new ShadingProperty(ColorUtil.toHex(background)));
		}
	}

	public void setRowElement(int row, IDiagramUIModel diagram, IModelElement element, DocumentSettings settings) {
		if (element != null) {
			// Puts a bookmark made from the element id on the row's first cell. A null element
			// adds none.
			cell(row, 0).setBookmark(DocumentWriter.bookmarkOf(element.getId()));
		}
	}

	public void writeDocumentation(int row, int cell, IModelElement element, DocumentSettings settings, boolean plainText) {
		String documentation = DocumentWriter.documentationOf(element);
		if (documentation == null || documentation.trim().length() == 0) {
			return;
		}
		// Plain-text mode, and documentation that isn't HTML, become one run with its line breaks
		// kept. Only HTML goes through the converter.
		if (plainText || !DocumentWriter.isHtml(documentation)) {
			TextRun run = new TextRun(plainText ? DocumentWriter.toPlainText(documentation) : documentation);
			run.setLineBreaks(true);
			newText(cell(row, cell)).add(run);
			return;
		}
		DocxTableCell c = cell(row, cell);
		int width = 0;
		// Sums the widths of the spanned columns, up to the grid size. Example: column 1 spanning
		// 2, at 3000 twips each, gives 6000 twips, which is passed as 300 points.
		for (int i = cell; i < cell + Math.max(1, c.getColumnSpan()) && i < widths.length; i++) {
			width += widths[i];
		}
		DocxContent converted = new HtmlToDocxConverter().convert(documentation, document.getContext(),
				new Dimension(Math.max(1, width / 20), 0));
		// If the conversion returns null, the cell keeps its existing content.
		if (converted != null) {
			DocxContent content = c.getContent();
			while (!content.isEmpty()) {
				content.removeParagraph(content.getLastParagraph());
			}
			content.append(converted);
		}
	}

	public void writeElement(int row, int cell, IModelElement element, DocumentSettings settings) {
		DocxTableCell c = cell(row, cell);
		c.setVertical(columnHeading);
		newText(c).add(new TextRun(element == null ? "" : element.getNickname()));
	}

	public void setTemplateName(String name) {
		table.setStyleName(name);
	}

	public void setTemplate(TableTemplate template) {
		setTemplateName(template.getTemplateName());
	}

	public void setRelativeColumnWidths(int[] percentages, DocumentSettings settings) {
		double page = settings.getPageArea().getWidth() * 20;
		int[] twips = new int[percentages.length];
		for (int i = 0; i < percentages.length; i++) {
			// Example: a 9000-twip page at 25 percent gives 2250 twips for that column.
			twips[i] = (int) (page * percentages[i] / 100);
		}
		widths = twips;
		table.setGridWidths(twips);
	}

	public void setColumnWidths(int[] points) {
		int[] twips = new int[points.length];
		for (int i = 0; i < points.length; i++) {
			twips[i] = points[i] * 20;
		}
		widths = twips;
		table.setGridWidths(twips);
	}

	public void setRowHeight(int row, int height) {
		table.getRow(row).setHeight(height * 20);
	}

	public void setVerticalAlignment(int row, int cell, String alignment) {
		cell(row, cell).setVerticalAlignment(alignment);
	}

	public void setHorizontalAlignment(int row, int cell, String alignment) {
		cell(row, cell).setHorizontalAlignment(alignment);
	}

	public void setBackground(int row, int cell, Color color) {
		cell(row, cell).setBackgroundColor(color == null ? null : ColorUtil.toHex(color));
	}

	public void setHeading(boolean heading) {
		this.heading = heading;
	}

	public void setColumnHeading(boolean columnHeading) {
		this.columnHeading = columnHeading;
	}

	public void setStyle(int row, int cell, CellStyle style) {
		cell(row, cell).setStyle(style);
	}

	public void finish() {
		// This runs in finish so that it also covers rows added after setMultiPage.
		if (multiPage) {
			for (int r = 0; r < table.getRowCount(); r++) {
				DocxTableRow row = table.getRow(r);
				for (int i = 0; i < row.getCellCount(); i++) {
					row.getCell(i).setHideEmptyBorders(true);
				}
			}
		}
		document.add(table);
	}
}

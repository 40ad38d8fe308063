package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IModelElement;

import java.awt.Color;

/**
 * Writes a table into a document, row by row: rows are added and return their index; cells are
 * addressed by row index and cell index (a merged row's cells count as one each). Sizes are in
 * points. finish() puts the table in the document.
 */
public interface TableWriter {

	/** Adds a header row (repeated on each page) with the texts in bold; null leaves it empty. */
	int addHeaderRow(String[] cells);

	/**
	 * Returns the new row's index, which the setters take as their row argument.
	 */
	int addRow();

	/** Adds a row of cells spanning the given numbers of columns. */
	int addMergedRow(int[] spans, boolean header);

	void setText(int row, int cell, String text);

	/** Adds the text in the colour, on the background when one is given. */
	void setColoredText(int row, int cell, String text, Color background, Color textColor);

	/** Ties the row to the element, so that links to the element lead to it. */
	void setRowElement(int row, IDiagramUIModel diagram, IModelElement element, DocumentSettings settings);

	/** Writes the element's documentation (HTML, or plain text) in the cell. */
	void writeDocumentation(int row, int cell, IModelElement element, DocumentSettings settings, boolean plainText);

	/** Writes the element's name in the cell. */
	void writeElement(int row, int cell, IModelElement element, DocumentSettings settings);

	/**
	 * Names the style directly; setTemplate takes it from a TableTemplate instead.
	 */
	void setTemplateName(String name);

	void setTemplate(TableTemplate template);

	/** Column widths as percentages of the page's width. */
	void setRelativeColumnWidths(int[] percentages, DocumentSettings settings);

	/**
	 * Widths in points, one per column, unlike the percentages of setRelativeColumnWidths.
	 */
	void setColumnWidths(int[] widths);

	void setRowHeight(int row, int height);

	void setVerticalAlignment(int row, int cell, String alignment);

	void setHorizontalAlignment(int row, int cell, String alignment);

	void setBackground(int row, int cell, Color color);

	/** While set, text is written as headings are: bold. */
	void setHeading(boolean heading);

	/** While set, elements are written as column headings: read from bottom to top. */
	void setColumnHeading(boolean columnHeading);

	void setStyle(int row, int cell, CellStyle style);

	/**
	 * Call once all rows and cells are set; the table reaches the document only here.
	 */
	void finish();
}

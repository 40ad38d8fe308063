package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a table (w:tr): its cells, its least height in twips and whether it repeats as the
 * table's header on each page.
 */
public class DocxTableRow {

	private final DocxTable table;
	private final List<DocxTableCell> cells = new ArrayList<DocxTableCell>();
	private int height;
	private boolean header;

	DocxTableRow(DocxTable table) {
		this.table = table;
	}

	public DocxTable getTable() {
		return table;
	}

	public DocxTableCell addCell() {
		DocxTableCell cell = new DocxTableCell();
		cells.add(cell);
		return cell;
	}

	public int getCellCount() {
		return cells.size();
	}

	DocxTableCell getCell(int index) {
		return cells.get(index);
	}

	void setHeight(int twips) {
		height = twips;
	}

	void setHeader(boolean header) {
		this.header = header;
	}

	/**
	 * Writes the row on the grid; merging counts, at the first grid column of a cell above that
	 * spans rows, the rows it still covers; its further columns hold minus that count.
	 */
	void write(StringBuilder xml, int[] grid, int[] merging) {
		xml.append("<w:tr>");
		// trPr is written only when there is a height or a header flag to put in it.
		if (height > 0 || header) {
			xml.append("<w:trPr>");
			if (height > 0) {
				xml.append("<w:trHeight w:val=\"").append(height).append("\" w:hRule=\"atLeast\"/>");
			}
			if (header) {
				xml.append("<w:tblHeader/>");
			}
			xml.append("</w:trPr>");
		}
		int col = 0;
		int next = 0;
		// Cells are taken in order but placed only on columns that no cell above still covers.
		// Cells left over once the grid is full are not written.
		while (col < grid.length) {
			if (merging[col] > 0) {
				// One continuation cell as wide as the cell above; its further columns hold -count.
				int end = col + 1;
				// Example: a cell above at column 2 spanning 3 columns and 2 more rows leaves
				// merging 2, -2, -2. This row writes one 3-column continuation and leaves 1, -1,
				// -1.
				while (end < grid.length && merging[end] == -merging[col]) {
					merging[end++]++;
				}
				merging[col]--;
				int width = 0;
				for (int i = col; i < end; i++) {
					// A negative grid width counts as 0.
					width += Math.max(grid[i], 0);
				}
				xml.append("<w:tc><w:tcPr><w:tcW w:w=\"").append(width).append("\" w:type=\"dxa\"/>");
				if (end - col > 1) {
					xml.append("<w:gridSpan w:val=\"").append(end - col).append("\"/>");
				}
				xml.append("<w:vMerge/></w:tcPr><w:p/></w:tc>");
				col = end;
				continue;
			}
			// Out of cells: stop unless a merge still covers a column further right.
			if (next >= cells.size()) {
				boolean covered = false;
				for (int i = col; i < grid.length; i++) {
					covered |= merging[i] > 0;
				}
				if (!covered) {
					break;
				}
				// An empty cell keeps the continuation cells further on under the cells they continue.
				xml.append("<w:tc><w:tcPr><w:tcW w:w=\"").append(Math.max(grid[col], 0))
						.append("\" w:type=\"dxa\"/></w:tcPr><w:p/></w:tc>");
				col++;
				continue;
			}
			DocxTableCell cell = cells.get(next++);
			// Clipped to the columns left and at least 1. Example: span 5 at column 3 of a
			// 6-column grid gives 3.
			int span = Math.max(1, Math.min(cell.getColumnSpan(), grid.length - col));
			int width = 0;
			for (int i = col; i < col + span; i++) {
				width += Math.max(grid[i], 0);
			}
			// A row span of 1 or less gives 0, which clears any earlier merge on these columns.
			int rows = Math.max(cell.getRowSpan() - 1, 0);
			for (int i = col; i < col + span; i++) {
				merging[i] = i == col ? rows : -rows;
			}
			cell.write(xml, width, span);
			col += span;
		}
		// A row with no cells still gets one empty cell, so it is never written without a cell.
		if (col == 0) {
			xml.append("<w:tc><w:p/></w:tc>");
		}
		xml.append("</w:tr>");
	}
}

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
	 * Writes the row on the grid; merging counts, a grid column, the rows still covered by a cell
	 * above that spans rows.
	 */
	void write(StringBuilder xml, int[] grid, int[] merging) {
		xml.append("<w:tr>");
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
		while (col < grid.length) {
			if (merging[col] > 0) {
				merging[col]--;
				xml.append("<w:tc><w:tcPr><w:tcW w:w=\"").append(Math.max(grid[col], 0))
						.append("\" w:type=\"dxa\"/><w:vMerge/></w:tcPr><w:p/></w:tc>");
				col++;
				continue;
			}
			if (next >= cells.size()) {
				break;
			}
			DocxTableCell cell = cells.get(next++);
			int span = Math.max(1, Math.min(cell.getColumnSpan(), grid.length - col));
			int width = 0;
			for (int i = col; i < col + span; i++) {
				width += Math.max(grid[i], 0);
			}
			if (cell.getRowSpan() > 1) {
				merging[col] = cell.getRowSpan() - 1;
			}
			cell.write(xml, width, span);
			col += span;
		}
		if (col == 0) {
			xml.append("<w:tc><w:p/></w:tc>");
		}
		xml.append("</w:tr>");
	}
}

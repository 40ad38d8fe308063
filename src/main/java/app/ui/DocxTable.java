package app.ui;

import java.awt.geom.Dimension2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table (w:tbl). Its column widths are given in twips, or collected from the HTML widths
 * ("120" pixels or "30%") of a row's cells, or else shared equally across the target width.
 * Cells spanning rows are written with the continuing w:vMerge cells of the rows below.
 */
public class DocxTable extends DocxElement {

	private final DocxExportContext context;
	private final Dimension2D targetSize;
	private final List<DocxTableRow> rows = new ArrayList<DocxTableRow>();
	private final Map<Integer, List<String>> htmlWidths = new HashMap<Integer, List<String>>();
	private int[] gridWidths;
	private String styleName;
	private boolean borders = true;

	public DocxTable(DocxExportContext context, Dimension2D targetSize) {
		this.context = context;
		this.targetSize = targetSize;
	}

	public DocxTableRow addRow() {
		DocxTableRow row = new DocxTableRow(this);
		rows.add(row);
		return row;
	}

	public void removeRow(DocxTableRow row) {
		rows.remove(row);
	}

	public int getRowCount() {
		return rows.size();
	}

	DocxTableRow getRow(int index) {
		return rows.get(index);
	}

	public int indexOf(DocxTableRow row) {
		return rows.indexOf(row);
	}

	/** The columns: the widest row's count of grid columns. */
	public int getColumnCount() {
		int count = gridWidths == null ? 0 : gridWidths.length;
		for (DocxTableRow row : rows) {
			int n = 0;
			for (int i = 0; i < row.getCellCount(); i++) {
				n += Math.max(1, row.getCell(i).getColumnSpan());
			}
			count = Math.max(count, n);
		}
		return count;
	}

	/** The HTML widths of the cells of the row of the index, as collected. */
	public List<String> getColumnWidths(int rowIndex) {
		return htmlWidths.computeIfAbsent(Integer.valueOf(rowIndex), i -> new ArrayList<String>());
	}

	/** The widths of the grid's columns in twips. */
	void setGridWidths(int[] twips) {
		gridWidths = twips;
	}

	void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	void setBorders(boolean borders) {
		this.borders = borders;
	}

	private int[] grid() {
		int columns = getColumnCount();
		if (gridWidths != null && gridWidths.length == columns) {
			return gridWidths;
		}
		int total = (int) Math.round(
				(targetSize != null && targetSize.getWidth() > 0 ? targetSize.getWidth() : context.getPageWidth()) * 20);
		int[] widths = new int[columns];
		List<String> html = htmlWidths.get(Integer.valueOf(0));
		if (html == null || html.size() != columns) {
			html = htmlWidths.get(Integer.valueOf(1));
		}
		if (html != null && html.size() == columns) {
			try {
				for (int i = 0; i < columns; i++) {
					String w = html.get(i).trim();
					widths[i] = w.endsWith("%") ? (int) (total * Double.parseDouble(w.substring(0, w.length() - 1)) / 100)
							: (int) (Double.parseDouble(w.replace("px", "")) * 15);
				}
				return widths;
			} catch (NumberFormatException e) {
				ErrorLog.log(e);
			}
		}
		for (int i = 0; i < columns; i++) {
			widths[i] = columns == 0 ? 0 : total / columns;
		}
		return widths;
	}

	public void write(StringBuilder xml) {
		int[] grid = grid();
		int total = 0;
		for (int w : grid) {
			total += Math.max(w, 0);
		}
		xml.append("<w:tbl><w:tblPr>");
		if (styleName != null) {
			xml.append("<w:tblStyle w:val=\"").append(escape(styleName)).append("\"/>");
		}
		xml.append("<w:tblW w:w=\"").append(total).append("\" w:type=\"dxa\"/>");
		if (borders) {
			xml.append("<w:tblBorders>");
			for (String side : new String[] { "top", "left", "bottom", "right", "insideH", "insideV" }) {
				xml.append("<w:").append(side).append(" w:val=\"single\" w:sz=\"4\" w:space=\"0\" w:color=\"808080\"/>");
			}
			xml.append("</w:tblBorders>");
		}
		xml.append("<w:tblLayout w:type=\"fixed\"/></w:tblPr><w:tblGrid>");
		for (int w : grid) {
			xml.append("<w:gridCol w:w=\"").append(Math.max(w, 0)).append("\"/>");
		}
		xml.append("</w:tblGrid>");
		int[] merging = new int[grid.length];
		for (DocxTableRow row : rows) {
			row.write(xml, grid, merging);
		}
		xml.append("</w:tbl>");
	}
}

/*
 * Spec i sizes model column i, found at its view position, so moved columns keep their widths.
 * Fixed columns are locked at their pixels; the rest split what the fixed ones leave of the
 * parent's width, or the table's own when it has no parent.
 */
package app.ui;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Applies column widths to a table: fixed columns get their pixels, the others their share of the rest.
 */
public class ColumnWidths {

	public static void applyColumnWidths(JTable table, ColumnWidthSpec[] widths) {
		TableColumnModel columns = table.getColumnModel();
		int count = Math.min(widths.length, columns.getColumnCount());
		int total = table.getParent() != null ? table.getParent().getWidth() : table.getWidth();
		int fixed = 0;
		for (int i = 0; i < count; i++) {
			if (widths[i].isFixed()) {
				fixed += widths[i].pixels;
			}
		}
		int rest = Math.max(0, total - fixed);
		for (int i = 0; i < count; i++) {
			TableColumn column = columns.getColumn(table.convertColumnIndexToView(i));
			if (widths[i].isFixed()) {
				column.setMinWidth(widths[i].pixels);
				column.setMaxWidth(widths[i].pixels);
				column.setPreferredWidth(widths[i].pixels);
			} else {
				// E.g. width 500 with one fixed column of 100: rest 400, so a 0.5 share gets 200;
				// never below 15.
				column.setPreferredWidth(Math.max(15, Math.round(widths[i].share * rest)));
			}
		}
	}
}

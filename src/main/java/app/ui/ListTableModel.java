/*
 * Presents a list as a one-column table in which row i shows element i and the column index is
 * ignored.
 */
package app.ui;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

class ListTableModel extends AbstractTableModel {

	private ArrayList items;

	public ListTableModel(ArrayList items) {
		this.items = items;
	}

	@Override
	public int getRowCount() {
		return items.size();
	}

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return items.get(rowIndex);
	}

}

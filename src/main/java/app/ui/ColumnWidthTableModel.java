/*
 * Supplies the panel-specific parts of the columns table model: move checks based on the current
 * selection, and column widths kept in the view editor settings.
 */
package app.ui;

import javax.swing.table.TableColumnModel;

class ColumnWidthTableModel extends ViewColumnsTableModel {
	final ViewColumnsPanel panel;
	
	ColumnWidthTableModel(ViewColumnsPanel panel) {
		this.panel = panel;
	}

	public boolean canMoveUp() {
		int selected[] = panel.table.getSelectedRows();
		
		//selection is empty
		if (selected.length == 0)
			return false;
		
		// Row 0 cannot move up, and the trailing row at index getSize cannot move at all. JTable
		// returns selected rows in ascending order, so selected[0] is the topmost row.
		return (0 < selected[0]) && !includesAddRow(selected);
	}
	
	public boolean canMoveDown() {
		int selected[] = panel.table.getSelectedRows();
		
		//selection is empty
		if (selected.length == 0) {
			return false;
		}
		
		// Example with 3 columns: rows 0 to 2 are columns and row 3 is the trailing row. Selecting
		// rows 1 and 2 gives false, because 2 is not below 2.
		return (selected[selected.length - 1] < getSize() - 1) && !includesAddRow(selected);
	}
	
	private boolean includesAddRow(int selected[]) {
		int size = getSize(); 
		for (int i : selected) {
			if (i == size) {
				return true;
			}
		}
		
		return false;
	}
	
	public void saveColumnWidths() {
		TableColumnModel columnModel = panel.table.getColumnModel();
		
		int width[] = new int[columnModel.getColumnCount()];
		for (int i = 0; i < width.length; i++)
			width[i] = columnModel.getColumn(i).getWidth();
		
		AppContext.getInstance().getViewEditorSettings().setColumnWidths(width);
	}
	
	/**
	 * Defaults are set first: 150 for column 0, 75 for columns 3 and 6, and 100 for the rest.
	 * Stored widths then override as many leading columns as both arrays cover. When nothing is
	 * stored, the defaults stay.
	 */
	public void applyColumnWidths() {
		TableColumnModel columnModel = panel.table.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			//default width
			if (0 == i) {
				columnModel.getColumn(i).setPreferredWidth(150);
			} else if (3 == i || 6 == i){
				columnModel.getColumn(i).setPreferredWidth(75);
			} else {
				columnModel.getColumn(i).setPreferredWidth(100);
			}
		}
		
		//initialize column widths
		int columnWidths[] = AppContext.getInstance().getViewEditorSettings().getColumnWidths();
		if (null != columnWidths) {
			for (int i = 0; i < Math.min(columnModel.getColumnCount(), columnWidths.length); i++) {
				columnModel.getColumn(i).setPreferredWidth(columnWidths[i]);
			}
		}
	}	
}

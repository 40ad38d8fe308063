package app.ui;

/**
 * Column option used in table. 
 */
public class ColumnOption {
	private final ViewTable viewTable;
	private final DbColumn column;
	private final boolean qualified; // TRUE if the displayName is qualified by table name
	private final String label;
	
	/**
	 * A null column stands for all columns of the table, shown as "*".
	 */
	public ColumnOption(ViewTable viewTable, DbColumn column, boolean qualified) {
		this.viewTable = viewTable;
		this.column = column;
		this.qualified = qualified;
		
		//initialize label.
		String label = "";
		if (this.qualified) {
			String viewName = viewTable.getAlias();
			// A blank alias falls back to the table nickname, giving for example "orders.*".
			if (viewName == null || viewName.trim().length() <= 0) {
				viewName = viewTable.getTable().getNickname();
			}
			String tableName = viewName + ".";
			if (this.column != null) {
				label = tableName + this.column.getNickname();
			} else { // user selects all columns of the table (table.*)
				label = tableName + "*";
			}
		} else {
			if (this.column != null) {
				label = this.column.getNickname();
			} else { // user selects all columns of the table (table.*)
				label = "*";				
			}
		}
		this.label = label;
	}
	
	public ViewTable getViewTable() {
		return this.viewTable;
	}
	
	public DbColumn getColumn() {
		return this.column;
	}

	public boolean isQualified() {
		return this.qualified;
	}
	
	public String getDisplayName() {
		return this.label;
	}
	
	/**
	 * Two options are equal when they point to the very same view table and column objects;
	 * hashCode is not overridden to match.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ColumnOption) {
			ColumnOption option = (ColumnOption) obj;
			return (option.getViewTable() == getViewTable() && option.getColumn() == getColumn());
		} else {
			return super.equals(obj);
		}
	}
}

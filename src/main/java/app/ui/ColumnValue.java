package app.ui;

/**
 * A choice in the Column cell of the view editor: a table column of a view table, or none. A
 * qualified choice adds a new view column instead of changing the row's.
 */
public class ColumnValue
{
	private final ViewTable viewTable;
	private final DbColumn column;
	private final boolean qualified;

	public ColumnValue( ViewTable viewTable, DbColumn column, boolean qualified)
	{
		this.viewTable = viewTable;
		this.column = column;
		this.qualified = qualified;
	}

	public ViewTable getViewTable()
	{
		return viewTable;
	}

	public DbColumn getColumn()
	{
		return column;
	}

	public boolean isQualified()
	{
		return qualified;
	}

	public String toString()
	{
		if (column == null) {
			// No column is the empty choice, shown blank.
			return "";
		}
		// A qualified choice reads like "orders.id"; without a view table it falls back to the
		// bare column name.
		return qualified && viewTable != null ? viewTable.getName() + "." + column.getName() : column.getName();
	}
}

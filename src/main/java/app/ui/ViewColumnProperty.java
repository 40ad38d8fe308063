package app.ui;

/**
 * Base class for the cell properties of the view columns table. Each
 * property is bound to a view and one of its columns and exposes the
 * header, class, editability and value of its cell.
 */
public abstract class ViewColumnProperty {
	/**
	 * Aggregate function collection, sorted by name.
	 */
	public static final String FUNCTIONS[] = new String[] { "AVG", "COUNT",
			"FIRST", "FORMAT", "LAST", "LCASE", "LEN", "MAX", "MID", "MIN",
			"ROUND", "SUM", "UCASE" };

	public static final String EMPTY = "";

	/**
	 * Labels are resolved once when the class loads, so a later change of language does not reach
	 * them.
	 */
	public static final String ASCENDING = Messages.getInstance().getString(
			"Ascending");

	public static final String DESCENDING = Messages.getInstance().getString(
			"Descending");

	/**
	 * Predicate collection -
	 */
	final static String PREDICATES[] = new String[] { "LIKE", "IN",
			"BETWEEN", "IS" };

	/**
	 * Operator list -
	 */
	final static String OPERATORS[] = new String[] { "=", "<>", "<", "<=", ">",
			">=" };
	
	private final DbView view;
	private final ViewColumnModel column;
	
	public ViewColumnProperty(DbView view, ViewColumnModel column) {
		this.view = view;
		this.column = column;
	}
	
	public DbView getView() {
		return view;
	}
	
	public ViewColumnModel getColumn() {
		return column;
	}
	
	/**
	 * This method returns the header of the column.
	 *
	 * @return header of the column.
	 */
	public abstract String getHeader();

	/**
	 * This method returns the class of the column.
	 *
	 * @return class of the column.
	 */
	public abstract Class getColumnClass();

	/**
	 * This method returns is the cell is editable or not.
	 *
	 * @return boolean.
	 */
	public abstract boolean isEditable();

	/**
	 * This method set the value for this column.
	 *
	 * @param value
	 *            for this column.
	 */
	public abstract void setValue(Object value);

	/**
	 * This method returns the value for this column.
	 *
	 * @return object of this column.
	 */
	public abstract Object getValue();
}

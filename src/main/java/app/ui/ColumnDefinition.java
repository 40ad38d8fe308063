package app.ui;

/**
 * A column a grid diagram keeps: its id, its kind (0 attribute, 1 tagged value, 2 standard, 3
 * derived, 4 computed) and its key, the name of the attribute or tag it shows.
 */
public interface ColumnDefinition {
	String getId();

	/**
	 * One of 0 to 4 as listed above; ColumnConfig uses the same numbers.
	 */
	int getKind();

	String getKey();
}

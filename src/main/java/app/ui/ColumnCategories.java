package app.ui;

/**
 * The groups the column dialog lists the offered columns under.
 */
public class ColumnCategories {
	public static final String STANDARD = "Standard";
	public static final String DERIVED = "Derived";
	public static final String ANY_STEREOTYPE = "Any Stereotype";
	public static final String NO_STEREOTYPE = "No Stereotype";
	public static final String UNDEFINED = "Undefined";
}

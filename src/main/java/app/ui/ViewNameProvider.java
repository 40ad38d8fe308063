package app.ui;

/**
 * The names and options a CREATE VIEW statement uses in place of the view's stored ones.
 */
public interface ViewNameProvider {
	/**
	 * The values a CREATE VIEW statement uses instead of the view's stored ones.
	 */
	String getSchema();

	String getName();

	int getCheckOption();

	boolean isDistinct();
}

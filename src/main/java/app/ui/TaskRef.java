package app.ui;

/**
 * An element a toolbar or table action works on.
 */
public interface TaskRef {
	/**
	 * Whether this element may be changed.
	 */
	boolean canModify();
}

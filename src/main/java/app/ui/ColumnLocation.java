package app.ui;

/**
 * Where a grid diagram shows a stored column: whether it is pinned, and its position.
 */
public class ColumnLocation {
	final boolean pinned;
	final int index;

	/**
	 * Both values are fixed once built; a moved column needs a new location.
	 */
	public ColumnLocation(boolean pinned, int index) {
		this.pinned = pinned;
		this.index = index;
	}
}

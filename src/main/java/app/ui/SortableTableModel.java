package app.ui;

/**
 * A table model whose rows the user can move up and down (through the buttons of a
 * TableScrollPane).
 */
public interface SortableTableModel {

	/**
	 * These take no index, so the model itself decides whether a move is possible.
	 */
	boolean canMoveUp();

	boolean canMoveDown();

	/** Moves the row one place up. */
	void moveLeft(int index);

	/** Moves the row one place down. */
	void moveRight(int index);
}

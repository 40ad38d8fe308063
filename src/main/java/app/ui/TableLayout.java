package app.ui;

import java.awt.Rectangle;

/**
 * The layout of a table editor: whether its rows must be made again before the next refresh, and
 * the size that fits them, given to the editor and to its table shape.
 */
class TableLayout {
	private final TableEditor editor;
	/**
	 * False at first; callers set and clear it, and update() neither reads nor resets it.
	 */
	private boolean dirty;

	TableLayout(TableEditor editor) {
		this.editor = editor;
	}

	boolean isDirty() {
		return dirty;
	}

	void setDirty(boolean value) {
		dirty = value;
	}

	/** Grows the shape to its rows and lays the editor over it. */
	void update() {
		Rectangle r = editor.getShape().getBounds();
		// The height only grows: with a shape 120 high and a preferred height of 80, the shape
		// stays 120.
		int height = Math.max(r.height, editor.getPreferredSize().height);
		editor.getShape().setSize(new java.awt.Dimension(r.width, height));
		editor.setBounds(r.x, r.y, r.width, height);
		editor.revalidate();
	}
}

package app.ui;

/**
 * A rule column of a decision table: its width in pixels.
 */
public class DecisionTableColumn {

	/**
	 * Fixed at construction, so one instance can be shared by several columns.
	 */
	private final int width;

	public DecisionTableColumn(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}
}

package app.ui;

/**
 * A separator line that a layout records for its container to paint: from (x1, y1) to (x2, y2).
 */
public class Separator {
	public final int x1;
	public final int y1;
	public final int x2;
	public final int y2;

	/**
	 * Any two end points; x1 need not be less than x2.
	 */
	public Separator(int x1, int y1, int x2, int y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}
}

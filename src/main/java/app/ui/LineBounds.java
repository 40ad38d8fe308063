package app.ui;

/**
 * Where a block starts on a page of a document layout: its offset from the page's top and the
 * page's height (the limit).
 */
public class LineBounds {
	/**
	 * Both values are kept exactly as given, in the layout's units.
	 */
	private final double offset;
	private final double limit;

	public LineBounds(double offset, double limit) {
		this.offset = offset;
		this.limit = limit;
	}

	public double getOffset() {
		return offset;
	}

	public double getLimit() {
		return limit;
	}
}

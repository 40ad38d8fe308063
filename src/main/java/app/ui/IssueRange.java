package app.ui;

/**
 * Where a reference to an issue stands in a text: its offset and length.
 */
public class IssueRange {

	public final int offset;
	public final int length;

	public IssueRange(int offset, int length) {
		// The reference runs from offset up to, but not including, offset + length.
		this.offset = offset;
		this.length = length;
	}
}

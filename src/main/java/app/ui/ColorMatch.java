package app.ui;

/**
 * A colour written in a text: where it stands (end inclusive), its text, and whether it is a
 * colour name or a code such as #ff8800.
 */
public class ColorMatch {

	public final int start;
	/**
	 * Inclusive, so the length is end - start + 1: "#ff8800" at 3 ends at 9.
	 */
	public final int end;
	public final String text;
	public final boolean isNamed;
	/**
	 * findColors always sets isCode and never isNamed.
	 */
	public final boolean isCode;

	public ColorMatch(int start, int end, String text, boolean isNamed, boolean isCode) {
		this.start = start;
		this.end = end;
		this.text = text;
		this.isNamed = isNamed;
		this.isCode = isCode;
	}
}

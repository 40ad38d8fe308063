package app.ui;

import javax.swing.Icon;

/**
 * A part of a text written as a run of its own: its start and length in the text, the text shown
 * for it, and an icon (with a name for its image file) shown before it.
 */
public class TextRange {

	public final int start;
	public final int length;
	public final String text;
	public final Icon icon;
	public final String name;

	/**
	 * All fields are final, so a range stays as it was made.
	 */
	public TextRange(int start, int length, String text, Icon icon, String name) {
		this.start = start;
		this.length = length;
		this.text = text;
		this.icon = icon;
		this.name = name;
	}
}

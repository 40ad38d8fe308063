/*
 * Hands out a new ArrowIcon on every call: true for the down variant and false for the other.
 */
package app.ui;

import javax.swing.Icon;

public class ArrowIconFactory {

	public static Icon createDownIcon() {
		return new ArrowIcon(true);
	}

	public static Icon createUpIcon() {
		return new ArrowIcon(false);
	}

}

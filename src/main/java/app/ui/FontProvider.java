package app.ui;

import java.awt.Font;

/**
 * Hands the font a list's entries are drawn in.
 */
public interface FontProvider {
	Font getFont();
}

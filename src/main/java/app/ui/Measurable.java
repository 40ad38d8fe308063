package app.ui;

import java.awt.Dimension;

/**
 * A block of a document layout whose height follows from the width it is given.
 */
public interface Measurable {

	/**
	 * Returns a size for the given width; the height is the part that varies.
	 */
	Dimension getPreferredHeight(int availableWidth);
}

package app.ui;

import javax.swing.JComponent;

/**
 * A block of a document layout that can be split where a page ends.
 */
public interface Wrappable {

	/** The pieces of the block, the first fitting the space left on the page; null to keep it whole. */
	JComponent[] split(LineBounds bounds);
}

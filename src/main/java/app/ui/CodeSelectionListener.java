package app.ui;

import java.util.HashSet;

/**
 * Told which codes a chart cell holds after a code menu item was toggled.
 */
public interface CodeSelectionListener {
	/**
	 * Gets the whole set the cell holds after the toggle, not just the change.
	 */
	void selectionChanged(HashSet selectedCodes);
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of an OptionDialog's options (OptionItem).
 */
public class OptionGroup {
	final String title;
	/**
	 * Options are kept in the order they are added.
	 */
	final List options = new ArrayList();

	public OptionGroup(String title) {
		this.title = title;
	}

	public OptionGroup add(OptionItem item) {
		// Returns this, so add calls can be chained.
		options.add(item);
		return this;
	}
}

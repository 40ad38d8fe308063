package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the entries of a report, such as the problems met by an import, in the order they
 * were added.
 */
public class ReportBuilder {
	private final List<Object> items = new ArrayList<Object>();

	public void add(final Object item) {
		items.add(item);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	/** One entry a line. */
	public String toString() {
		final StringBuilder text = new StringBuilder();
		for (Object item : items) {
			// Each entry is written by its toString, so a ReportBuilderEntry shows only its
			// message. A null entry prints as "null".
			text.append(item).append('\n');
		}
		return text.toString();
	}
}

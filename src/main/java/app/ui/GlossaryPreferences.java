package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved orders of glossary terms: one entry a project, the project's id and then its
 * terms' ids (encoded) in order, separated by tabs.
 */
public class GlossaryPreferences {

	private final List<String> sortOrders = new ArrayList<String>();

	public synchronized String[] getSortOrders() {
		// A copy; changes to it don't reach the saved orders.
		return sortOrders.toArray(new String[sortOrders.size()]);
	}

	/** Saves the order of the project's terms, in place of the order saved for it before. */
	public synchronized void setSortOrder(String projectId, String[] glossaryIds) {
		// Matches the exact id or the id plus a tab, so "p1" never drops the entry of "p10".
		sortOrders.removeIf(entry -> entry.startsWith(projectId + "\t") || entry.equals(projectId));
		StringBuilder entry = new StringBuilder(projectId);
		for (String id : glossaryIds) {
			entry.append('\t').append(IdCodec.encode(id));
		}
		// The newest entry goes first.
		sortOrders.add(0, entry.toString());
	}
}

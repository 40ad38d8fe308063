/*
 * Keeps pages by id in registration order. Access is synchronized, and registering an id again
 * replaces the earlier page.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The main window's pages by id. */
public class PageRegistry {
	private final Map<String, Page> pages = new LinkedHashMap<String, Page>();

	public synchronized void register(Page page) {
		pages.put(page.getId(), page);
	}

	public synchronized Page getPage(String id) {
		return pages.get(id);
	}
}

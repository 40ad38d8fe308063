package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contents of a .modelIndices file: its model entries by absolute name, and its other named
 * values (paths of files that are not model entries, such as diagrams).
 */
public class IndexFile {
	/**
	 * Linked maps keep the order in which names were first added, so a file written back lists its
	 * lines as they were read. A name that is put again keeps its place.
	 */
	private final Map<String, IndexEntry> entries = new LinkedHashMap<String, IndexEntry>();
	private final Map<String, String> values = new LinkedHashMap<String, String>();

	public String[] getNames() {
		// Returns a copy, so entries may be removed while looping over it.
		return entries.keySet().toArray(new String[0]);
	}

	public IndexEntry getEntry(String name) {
		return entries.get(name);
	}

	public void putEntry(String name, IndexEntry entry) {
		entries.put(name, entry);
	}

	public void removeEntry(String name) {
		entries.remove(name);
	}

	public String[] getUnresolvedNames() {
		return values.keySet().toArray(new String[0]);
	}

	public String getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, String value) {
		values.put(name, value);
	}

	public void removeValue(String name) {
		values.remove(name);
	}
}

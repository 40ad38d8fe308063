package app.ui;

import java.util.HashMap;

/**
 * An index of the nodes of a tree by key: a node is indexed with its ancestors, and the first
 * node given a key keeps it.
 */
public abstract class TreeIndex {
	private final HashMap map;

	protected TreeIndex(HashMap map) {
		this.map = map;
	}

	protected abstract Object getParent(Object node);

	protected abstract String getKey(Object node);

	/** Indexes the node and each of its parents under a key not taken yet. */
	public void add(Object node) {
		for (Object n = node; n != null; n = getParent(n)) {
			// A taken key is left alone, but the walk goes on, so ancestors above it are still
			// indexed.
			if (!map.containsKey(getKey(n))) {
				map.put(getKey(n), n);
			}
		}
	}

	public Object get(String key) {
		return map.get(key);
	}
}

package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * What each EA item became in the project: a model element or a diagram, by the item's kind and
 * EA id.
 */
public class ImportedIds {
	private final Map<String, Object> imported = new HashMap<String, Object>();

	public void put(final String kind, final int eaId, final Object target) {
		// A key such as "Class:12", so equal ids of different kinds stay apart; a repeated put
		// replaces the earlier target.
		imported.put(kind + ':' + eaId, target);
	}

	public Object get(final String kind, final int eaId) {
		return imported.get(kind + ':' + eaId);
	}
}

/*
 * Returns the elements whose model type equals the name of some key, in input order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the elements whose model type one of the keys names.
 */
public class ElementTypeFilter {
	private final ModelContext3 model;

	public ElementTypeFilter(ModelContext3 model) {
		this.model = model;
	}

	public ModelElement[] filter(ModelElement[] elements, ElementKey[] keys) {
		List<ModelElement> kept = new ArrayList<ModelElement>();
		for (ModelElement e : elements) {
			for (ElementKey key : keys) {
				// The identity check against the model's lookup drops elements that are no longer
				// the one registered under their id; break keeps an element matched by several
				// keys only once.
				if (e.getModelType().equals(key.getName()) && model.getElementById(e.getId()) == e) {
					kept.add(e);
					break;
				}
			}
		}
		return kept.toArray(new ModelElement[kept.size()]);
	}
}

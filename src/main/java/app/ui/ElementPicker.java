/*
 * Offers, on each getElements call, the model's elements of one type that are MetaModelElements,
 * for a chooser in which several can be picked.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the project's elements of one type (say the actors) for a list property.
 */
public class ElementPicker implements ElementProvider {
	private final ModelContext3 model;
	private final ValueSupplier property;
	private final String modelType;

	public ElementPicker(ModelContext3 model, ValueSupplier property, String modelType) {
		this.model = model;
		this.property = property;
		this.modelType = modelType;
	}

	public MetaModelElement[] getElements() {
		List<MetaModelElement> elements = new ArrayList<MetaModelElement>();
		// The model is queried again on every call, so the result follows the current project, and
		// elements that are not MetaModelElements are dropped.
		for (ModelElement element : model.getElementsByType(modelType)) {
			if (element instanceof MetaModelElement) {
				elements.add((MetaModelElement) element);
			}
		}
		return elements.toArray(new MetaModelElement[elements.size()]);
	}

	/**
	 * Always true, so choosers treat this property as holding several elements.
	 */
	public boolean allowsMultiple() {
		return true;
	}
}

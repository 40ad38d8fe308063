package com.vp.vpuml.plugin.umlpluginmodel;

import app.ui.ModelAdapter;
import app.ui.ModelClassResolver;
import app.ui.ModelContext3;
import app.ui.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The elements of one project as a plug-in reads them. Each element is handed out as the adapter
 * class that ModelClassResolver names for it, bound to the element; one adapter per element id.
 */
public class ModelRepository {

	private final ModelContext3 context;
	private final Map<String, ModelElement> adapters = new HashMap<String, ModelElement>();

	public ModelRepository(ModelContext3 context) {
		this.context = context;
	}

	/**
	 * The adapter of the given project element, made on first use; null for null.
	 */
	public ModelElement getModelElement(ModelObject modelObject) {
		if (modelObject == null) {
			return null;
		}
		ModelElement adapter = adapters.get(modelObject.getId());
		// The cached adapter is reused only if it is bound to this very object. Another object
		// with the same id gets a new adapter, which replaces the old one in the map.
		if (adapter != null && ((ModelAdapter) adapter).getModelObject() == modelObject) {
			return adapter;
		}
		// A null class means the element has no adapter type, so null is returned and nothing is
		// cached.
		Class adapterClass = ModelClassResolver.getInstance().resolveClass(modelObject);
		if (adapterClass == null) {
			return null;
		}
		try {
			adapter = (ModelElement) adapterClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + adapterClass.getName(), e);
		}
		((ModelAdapter) adapter).bind(modelObject);
		adapters.put(modelObject.getId(), adapter);
		((ModelElementImpl) adapter).r_setModelRepository(this);
		return adapter;
	}

	public ModelElement getModelElementById(String id) {
		return getModelElement(context.getElementById(id));
	}

	/**
	 * The adapters of the project's elements of the given model type.
	 */
	public ModelElement[] getModelElementsByType(String modelType) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		for (Iterator<app.ui.ModelElement> it = context.elementIterator(); it.hasNext();) {
			app.ui.ModelElement element = it.next();
			if (element.getModelType().equals(modelType)) {
				ModelElement adapter = getModelElement(element);
				if (adapter != null) {
					found.add(adapter);
				}
			}
		}
		return found.toArray(new ModelElement[found.size()]);
	}

	void forget(ModelElement adapter) {
		// The entry is removed only while it still maps to this adapter, so forgetting a replaced
		// adapter leaves its successor in place.
		adapters.remove(adapter.getId(), adapter);
	}
}

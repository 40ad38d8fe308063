package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model elements of one project: creates them, keeps them by id and finds them by type.
 * Elements without a parent are the project's root elements. Errors met while the project was
 * filled (say by an import) are kept until reportError writes them into the project.
 */
public class ModelContext3 {
	private final ModelContext2 owner;
	private final Map<String, ModelElement> elements = new LinkedHashMap<String, ModelElement>();
	private final List<String> errors = new ArrayList<String>();
	private int nextId = 1;

	ModelContext3(ModelContext2 owner) {
		this.owner = owner;
	}

	public ModelContext2 owner() {
		return owner;
	}

	/** Creates a root element of the given type. */
	public ModelElement createElement(String type) {
		return createElement(type, true);
	}

	/** Creates an element of the given type; the project keeps it only when addToProject is set. */
	public ModelElement createElement(String type, boolean addToProject) {
		ModelElement element = new ModelElement(newId(), type);
		if (addToProject) {
			add(element);
		}
		return element;
	}

	/** Adds an element made elsewhere (say read from a file) under its own id. */
	public void add(ModelElement element) {
		elements.put(element.getId(), element);
		owner.getProject().setModified(true);
	}

	public String newId() {
		String id;
		do {
			id = "E" + (nextId++);
		} while (elements.containsKey(id));
		return id;
	}

	public ModelElement getElementById(String id) {
		return elements.get(id);
	}

	public ModelElement[] getElementsByType(String type) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		for (ModelElement e : elements.values()) {
			if (e.getModelType().equals(type)) {
				found.add(e);
			}
		}
		return found.toArray(new ModelElement[found.size()]);
	}

	public Iterator<ModelElement> elementIterator() {
		return new ArrayList<ModelElement>(elements.values()).iterator();
	}

	public ModelElement[] getRootElements() {
		List<ModelElement> roots = new ArrayList<ModelElement>();
		for (ModelElement e : elements.values()) {
			if (e.getParent() == null) {
				roots.add(e);
			}
		}
		return roots.toArray(new ModelElement[roots.size()]);
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	void clear() {
		elements.clear();
		errors.clear();
	}

	public void addError(String message) {
		errors.add(message);
	}

	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	/**
	 * Writes the kept errors into the project as notes under a model of the given name, created at
	 * the root when createModel is set or found among the root models otherwise, and forgets them.
	 */
	public void reportError(String modelName, boolean createModel) {
		if (errors.isEmpty()) {
			return;
		}
		ModelElement model = null;
		for (ModelElement e : getRootElements()) {
			if ("Model".equals(e.getModelType()) && modelName.equals(e.getName())) {
				model = e;
			}
		}
		if (model == null) {
			if (!createModel) {
				return;
			}
			model = createElement("Model");
			model.setName(modelName);
		}
		for (String message : errors) {
			ModelElement note = createElement("NOTE");
			note.setName(message);
			model.addChild(note);
		}
		errors.clear();
	}
}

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
public class ModelContext3 implements StyleProvider {
	private final ModelContext2 owner;
	/**
	 * Insertion order is kept, so getElementsByType, getRootElements and elementIterator list
	 * elements in the order they were added. Ids are the keys, so adding an element under an id
	 * already present replaces the earlier element.
	 */
	private final Map<String, ModelElement> elements = new LinkedHashMap<String, ModelElement>();
	private final List<String> errors = new ArrayList<String>();
	private final List<RegistryListener> listeners = new ArrayList<RegistryListener>();
	private int nextId = 1;
	private String language = "UML";

	ModelContext3(ModelContext2 owner) {
		this.owner = owner;
	}

	public ModelContext2 owner() {
		return owner;
	}

	public ProjectStyles getStyles() {
		return new ProjectStyles(getElementsByType("Style"));
	}

	/** The folder of the project's file, which keeps the files of its elements; null until saved. */
	public java.io.File getFolder() {
		java.io.File file = owner.getFile();
		return file == null ? null : file.getAbsoluteFile().getParentFile();
	}

	/** Creates a root element of the given type. */
	public ModelElement createElement(String type) {
		return createElement(type, true);
	}

	/** Creates an element of the given type; the project keeps it only when addToProject is set. */
	public ModelElement createElement(String type, boolean addToProject) {
		ModelElement element = ViewElementSource.create(this, newId(), type);
		if (addToProject) {
			add(element);
		}
		return element;
	}

	/**
	 * A root element of the type that carries the type's default name ("Attribute" gives
	 * "attribute"), made when there is none; the project keeps a made one when addToProject is set.
	 */
	public ModelElement findOrCreateType(String type, boolean addToProject) {
		// Only the first letter is lowered: "Attribute" gives "attribute". An empty type string
		// throws StringIndexOutOfBoundsException.
		String nickname = Character.toLowerCase(type.charAt(0)) + type.substring(1);
		ModelElement found = findNamedElement(type, nickname);
		if (found == null) {
			// A made element that the project does not keep is not among the root elements, so the
			// next call makes another one.
			found = createElement(type, addToProject);
			found.setName(nickname);
		}
		return found;
	}

	/** The programming language the project's model is written for. */
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String value) {
		language = value;
	}

	/** The root element of the given type with the given name, or null. */
	public ModelElement findNamedElement(String type, String name) {
		for (ModelElement e : getRootElements()) {
			if (e.getModelType().equals(type) && name.equals(e.getName())) {
				return e;
			}
		}
		return null;
	}

	/** Creates a root element of the given type with the given name. */
	public ModelElement createNamedElement(String type, String name) {
		ModelElement element = createElement(type);
		element.setName(name);
		return element;
	}

	/** Adds an element made elsewhere (say read from a file) under its own id. */
	public void add(ModelElement element) {
		elements.put(element.getId(), element);
		// This still marks the project modified and fires when it replaces an element with the
		// same id.
		owner.getProject().setModified(true);
		fireChanged(element);
	}

	/** Takes the element out of the project. */
	public void remove(ModelElement element) {
		// The element is found by id alone. Listeners are told and the project is marked only when
		// something was taken out.
		if (elements.remove(element.getId()) != null) {
			owner.getProject().setModified(true);
			fireChanged(element);
		}
	}

	/** Tells the listener of each element added to or taken out of the project. */
	public void addListener(RegistryListener listener) {
		listeners.add(listener);
	}

	public void removeListener(RegistryListener listener) {
		listeners.remove(listener);
	}

	private void fireChanged(ModelElement element) {
		// Listeners are called from a copy, so a listener may add or remove listeners without a
		// ConcurrentModificationException.
		for (RegistryListener listener : new ArrayList<RegistryListener>(listeners)) {
			listener.registryChanged(element);
		}
	}

	public ModelContext2 getContext() {
		return owner;
	}

	/** The project's diagram shown in the diagram pane, or null. */
	public EditorTool getDiagram() {
		DiagramManager manager = DiagramManager.getInstance();
		// The active diagram is compared by identity, so it is returned only when it is one of
		// this project's diagrams.
		EditorTool active = manager.hasActiveDiagram() ? manager.getActiveDiagram().getDiagram() : null;
		for (EditorTool diagram : owner.getDiagrams()) {
			if (diagram == active) {
				return diagram;
			}
		}
		return null;
	}

	public DiagramRepository getDiagramRepository() {
		return new DiagramRepository(owner);
	}

	/**
	 * Ids are "E" and a counter, and ids already taken are skipped. With "E1" and "E2" present and
	 * nextId at 1, this gives "E3" and leaves nextId at 4. The counter never goes back, not even
	 * after remove or clear.
	 */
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
		// The iterator runs over a copy: removing through it leaves the project alone, and adding
		// during the walk does not throw.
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
		// nextId is not reset, listeners are not told and the project is not marked modified.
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
		// There is no break, so when several root models share the name, the last one wins.
		for (ModelElement e : getRootElements()) {
			if ("Model".equals(e.getModelType()) && modelName.equals(e.getName())) {
				model = e;
			}
		}
		if (model == null) {
			// The errors are kept for a later call when no model is found and none may be created.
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
		// The errors are forgotten only after every note was created.
		errors.clear();
	}
}

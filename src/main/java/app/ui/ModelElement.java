package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of the in-memory project: an id, a type name, a name, named properties, a parent and
 * children. Changes of the name and of properties are fired to the property-change listeners.
 */
public class ModelElement {
	private final String id;
	private final String modelType;
	private String name;
	private ModelElement parent;
	private final List<ModelElement> children = new ArrayList<ModelElement>();
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public ModelElement(String id, String modelType) {
		this.id = id;
		this.modelType = modelType;
	}

	public String getId() {
		return id;
	}

	public String getModelType() {
		return modelType;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		String old = name;
		name = value;
		listeners.firePropertyChange("name", old, value);
	}

	public ModelElement getParent() {
		return parent;
	}

	/** Moves the child under this element, out of its former parent. */
	public void addChild(ModelElement child) {
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		children.add(child);
	}

	public ModelElement[] getChildren() {
		return children.toArray(new ModelElement[children.size()]);
	}

	public Iterator<ModelElement> childIterator() {
		return new ArrayList<ModelElement>(children).iterator();
	}

	public ModelElement getChildById(String childId) {
		for (ModelElement child : children) {
			if (child.id.equals(childId)) {
				return child;
			}
		}
		return null;
	}

	public String getModelPropertyAsString(String property) {
		Object value = properties.get(property);
		return value == null ? null : value.toString();
	}

	/**
	 * A property's value: text, a number, a flag, another element or a collection of elements.
	 * Element classes keep their state here, so that undo can snapshot and restore it by name.
	 */
	public Object getModelProperty(String property) {
		return properties.get(property);
	}

	public void setModelProperty(String property, Object value) {
		Object old = properties.put(property, value);
		listeners.firePropertyChange(property, old, value);
	}

	/** The named property, whose value undo can record and restore. */
	public ModelProperty getModelPropertyByName(String property) {
		return new ModelProperty(this, property);
	}

	public Map<String, Object> getModelProperties() {
		return properties;
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	public String toString() {
		return name == null ? modelType : name;
	}
}

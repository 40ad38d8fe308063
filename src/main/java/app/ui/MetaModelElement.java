package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of every element of the in-memory project: an id, a type name, a name, named
 * properties, a parent and children, and the registry the element was made in. Changes of the name
 * and of properties are fired to the property-change listeners. ModelParent and ModelElement add
 * only their constructors, so that an element's parent is at once a ModelParent and a
 * MetaModelElement.
 */
public abstract class MetaModelElement implements Relationship, SelectableElement {
	private final String id;
	private final String modelType;
	private String name;
	private ModelElement parent;
	/** The project registry the element was made in; null for one made outside a registry. */
	private final ModelContext3 repository;
	private int ticket;
	private final List<ModelElement> children = new ArrayList<ModelElement>();
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	protected MetaModelElement(String id, String modelType) {
		this.id = id;
		this.modelType = modelType;
		this.repository = null;
	}

	protected MetaModelElement(ViewElementSource source) {
		this.id = source.id;
		this.modelType = source.modelType;
		this.repository = source.context;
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

	/** Moves the child under this element, out of its former parent; true once it is there. */
	public boolean addChild(ModelElement child) {
		// The child is first taken out of its former parent's list, so it is never in two lists.
		// Re-adding a child to its own parent moves it to the end.
		MetaModelElement moved = child;
		if (moved.parent != null) {
			((MetaModelElement) moved.parent).children.remove(child);
		}
		moved.parent = (ModelElement) this;
		return children.add(child);
	}

	/**
	 * The registry the element was made in; for one made outside a registry, the open project's
	 * element registry when it holds this element, else null.
	 */
	public ModelContext3 getModelRepository() {
		if (repository != null) {
			return repository;
		}
		// 1 means no diagram shape shows the element (see getAddToRepository).
		return getAddToRepository() == 1 ? ApplicationContext.getInstance().getProject().getDiagramContext() : null;
	}

	/** Takes the element, with its children, out of its parent and out of its project. */
	public void delete(Object context) {
		// Children go first, one by one from a copy of the list. Each child's removeChild can then
		// change the list while it is being walked.
		for (ModelElement child : getChildren()) {
			child.delete(context);
		}
		if (parent != null) {
			parent.removeChild((ModelElement) this);
		}
		ModelContext3 repository = getModelRepository();
		if (repository != null) {
			repository.remove((ModelElement) this);
		}
	}

	public void removeChild(ModelElement child) {
		// The parent link is cleared only when the child really was in this list.
		if (children.remove(child)) {
			((MetaModelElement) child).parent = null;
		}
	}

	/** The element a property holds (for example "taggedValues"), or null. */
	public ModelElement getModelPropertyAsCompositeMetaModelElement(String property) {
		Object value = getModelProperty(property);
		return value instanceof ModelElement ? (ModelElement) value : null;
	}

	/** The name the element is known by in the model (its name). */
	public String getNickname() {
		return name;
	}

	public ModelElement[] getChildren() {
		// A copy, so callers may change the tree while they walk it.
		return children.toArray(new ModelElement[children.size()]);
	}

	/** The children of the given model type, in order. */
	public ModelElement[] toChildrenArray(String modelType) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		for (ModelElement child : children) {
			// The argument is the receiver here, so a null type throws. In childIterator(String) a
			// null type matches nothing.
			if (modelType.equals(((MetaModelElement) child).modelType)) {
				found.add(child);
			}
		}
		return found.toArray(new ModelElement[found.size()]);
	}

	/** The element that defines this one's values: the element itself. */
	public ModelElement getMetaModelElement() {
		return (ModelElement) this;
	}

	/** The open project's diagrams that lie in this element. */
	public EditorTool[] toSubDiagramArray() {
		java.util.List<EditorTool> owned = new java.util.ArrayList<EditorTool>();
		for (EditorTool diagram : ApplicationContext.getInstance().getProject().getDiagrams()) {
			if (diagram.getOwnerElement() == this) {
				owned.add(diagram);
			}
		}
		return owned.toArray(new EditorTool[owned.size()]);
	}

	/** The position of the child among this element's children, or -1. */
	public int indexOfChild(ModelElement child) {
		return children.indexOf(child);
	}

	public Iterator<ModelElement> childIterator() {
		// Iterates over a copy, so later changes to the children don't disturb it.
		return new ArrayList<ModelElement>(children).iterator();
	}

	/** The children of the given model type, in order. */
	public Iterator<ModelElement> childIterator(String modelType) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		for (ModelElement child : children) {
			if (((MetaModelElement) child).modelType.equals(modelType)) {
				found.add(child);
			}
		}
		return found.iterator();
	}

	public ModelElement getChildById(String childId) {
		for (ModelElement child : children) {
			if (((MetaModelElement) child).id.equals(childId)) {
				return child;
			}
		}
		return null;
	}

	/** The child of the given type with the given name, or null. */
	public ModelElement getChildByNickname(String modelType, String nickname) {
		for (ModelElement child : children) {
			if (((MetaModelElement) child).modelType.equals(modelType) && nickname.equals(((MetaModelElement) child).name)) {
				return child;
			}
		}
		return null;
	}

	/** Creates a child of the type with the name in the open project. */
	public ModelElement createChild(String modelType, String nickname) {
		// The child is made in the open project's registry, whatever registry this element came
		// from.
		ModelElement child = ApplicationContext.getInstance().getProject().getDiagramContext()
				.createNamedElement(modelType, nickname);
		addChild(child);
		return child;
	}

	/** The chart relationships of the open project from this element. */
	public Iterator<ModelElement> fromChartRelationshipIterator() {
		return chartRelationships(true);
	}

	/** The chart relationships of the open project to this element. */
	public Iterator<ModelElement> toChartRelationshipIterator() {
		return chartRelationships(false);
	}

	private Iterator<ModelElement> chartRelationships(boolean from) {
		List<ModelElement> found = new ArrayList<ModelElement>();
		for (ModelElement e : ApplicationContext.getInstance().getProject().getDiagramContext()
				.getElementsByType("ChartRelationship")) {
			ChartRelationship r = (ChartRelationship) e;
			// Identity, not equals: only relationships whose end is this very object count.
			if ((from ? r.getFrom() : r.getTo()) == this) {
				found.add(r);
			}
		}
		return found.iterator();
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
		// PropertyChangeSupport fires nothing when the old and new values are equal and non-null.
		Object old = properties.put(property, value);
		listeners.firePropertyChange(property, old, value);
	}

	/** Whether the element takes part in the model; false once its "active" property is set false. */
	public boolean isActive() {
		// Only a Boolean false counts. A stored text "false", as load reads values back, leaves
		// the element active.
		return !Boolean.FALSE.equals(properties.get("active"));
	}

	/** Whether the element may be changed; subclasses that belong to read-only parts say no. */
	public boolean canModify() {
		return true;
	}

	/** A flag property; false when unset. */
	public boolean getModelPropertyAsBoolean(String property) {
		Object value = properties.get(property);
		// Unset gives String.valueOf(null), which is "null" and so false. The text "TRUE" in any
		// case gives true.
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	public void setModelPropertyAsBoolean(String property, boolean value) {
		setModelProperty(property, Boolean.valueOf(value));
	}

	/**
	 * 0 when a diagram of the open project shows the element in a shape of its own; 1 when none does
	 * (a part drawn inside its parent's shape, such as an attribute or a column).
	 */
	public int getAddToRepository() {
		// No project is open, so no diagram can show the element.
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			for (EditorTool diagram : project.getDiagrams()) {
				for (DiagramShape shape : diagram.getElements()) {
					if (shape.getModelElement() == this) {
						return 0;
					}
				}
			}
		}
		return 1;
	}

	/** The element's id in the file it was imported from, or null. */
	public String getObjectId() {
		return getModelPropertyAsString("objectId");
	}

	public void setObjectId(String value) {
		setModelProperty("objectId", value);
	}

	/** The named property, whose value undo can record and restore. */
	public ModelProperty getModelPropertyByName(String property) {
		// An element value gets a CompositeSingleOption; every other value gets a plain
		// ModelProperty.
		if (getModelProperty(property) instanceof MetaModelElement) {
			return new CompositeSingleOption((ModelElement) this, property);
		}
		return new ModelProperty((ModelElement) this, property);
	}

	public Map<String, Object> getModelProperties() {
		// The live map. Changes made through it fire no property change.
		return properties;
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	/** Fires a change of a property kept outside the property map. */
	public void firePropertyChange(String property, Object oldValue, Object newValue) {
		listeners.firePropertyChange(property, oldValue, newValue);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	public void addPropertyChangeListener(String property, PropertyChangeListener l) {
		listeners.addPropertyChangeListener(property, l);
	}

	public void removePropertyChangeListener(String property, PropertyChangeListener l) {
		listeners.removePropertyChangeListener(property, l);
	}

	public String toString() {
		return name == null ? modelType : name;
	}

	public ModelContext3 tryGetModelRepository() {
		return repository;
	}

	public int getModelPropertyAsInt(String property) {
		Object value = getModelProperty(property);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value instanceof String && ((String) value).trim().length() > 0) {
			// Text is trimmed, so " 12 " reads as 12. Non-integer text such as "1.5" throws
			// NumberFormatException.
			return Integer.parseInt(((String) value).trim());
		}
		return 0;
	}

	public void setModelPropertyAsInt(String property, int value) {
		setModelProperty(property, Integer.valueOf(value));
	}

	public MetaModelElementCollection getModelPropertyAsCompositeMetaModelElementCollection(String property) {
		Object value = getModelProperty(property);
		return value instanceof MetaModelElementCollection ? (MetaModelElementCollection) value : null;
	}

	/** Marks the project changed. */
	public void modified() {
		if (repository != null) {
			// An element made outside a registry marks nothing.
			repository.owner().getProject().setModified(true);
		}
	}

	/** Counts a change, so that views of this element know they are behind. */
	public void r_updateTicketFromProject() {
		ticket++;
	}

	public int getTicket() {
		return ticket;
	}

	/** The element's stereotypes, kept in its "stereotypes" property (made on first use from what it held). */
	public StereotypeList getStereotypeList() {
		Object value = getModelProperty("stereotypes");
		// A plain collection is upgraded once, keeping its elements. Storing the new list fires a
		// "stereotypes" change.
		if (!(value instanceof StereotypeList)) {
			StereotypeList list = new StereotypeList();
			if (value instanceof MetaModelElementCollection) {
				list.addAll((MetaModelElementCollection) value);
			}
			setModelProperty("stereotypes", list);
			value = list;
		}
		return (StereotypeList) value;
	}

	/** The element's address in the project: its parents' names and its own, joined by '/'. */
	public String getAddress() {
		// Only this element falls back to its id. An unnamed parent shows as "null" in the
		// address.
		String address = getName() == null ? getId() : getName();
		for (ModelElement parent = getParent(); parent != null; parent = parent.getParent()) {
			address = parent.getName() + "/" + address;
		}
		return address;
	}

	/** Whether a child of the type already has the name. */
	public boolean childNameExists(String modelType, String name) {
		return hasChildByName(modelType, name, null);
	}

	public boolean hasChildByName(String modelType, String name, MetaModelElement contextElement) {
		for (Iterator it = childIterator(modelType); it.hasNext();) {
			ModelElement child = (ModelElement) it.next();
			// contextElement is skipped, so an element being renamed is not counted against
			// itself. A null name never matches.
			if (child != contextElement && name != null && name.equals(child.getName())) {
				return true;
			}
		}
		return false;
	}

	protected boolean hasChildByNameForCheckingDuplicated(String modelType, String name, MetaModelElement contextElement) {
		return hasChildByName(modelType, name, contextElement);
	}

	protected boolean canAddChild(MetaModelElement child, int size) {
		// This base refuses only the element as its own child; size is not looked at.
		return child != this;
	}

	protected boolean canRemoveChild(MetaModelElement element) {
		return true;
	}

	/** Adds a child when canAddChild allows it. */
	public boolean addChild(MetaModelElement child, boolean checked) {
		// With checked false, canAddChild is not asked.
		if (checked && !canAddChild(child, getChildren().length)) {
			return false;
		}
		addChild((ModelElement) child);
		return true;
	}

	/** Called once the project is read, to relink what the file kept as ids. */
	protected void r_postLoad(LoadContext context) {
		for (ModelElement child : getChildren()) {
			if (child instanceof MetaModelElement) {
				((MetaModelElement) child).r_postLoad(context);
			}
		}
	}

	/** Called when the master model view id changes. */
	protected void masterModelViewIdChanged() {
		firePropertyChange("masterModelViewId", null, getModelProperty("masterModelViewId"));
	}

	public void deleteFromUI(DeleteRequest request) {
		delete(request);
	}

	public void delete(DeleteRequest request) {
		// This path also drops the element from its parent, which deleteImpl does not.
		if (repository == null) {
			// made outside a registry: taken out of its parent and the open project
			delete((Object) request);
			return;
		}
		deleteImpl(request);
	}

	/** Takes the element and its children out of the project. */
	protected void deleteImpl(DeleteRequest request) {
		// Children go first. Parent and child links are left as they are; only registry membership
		// and collection entries change.
		for (ModelElement child : getChildren()) {
			if (child instanceof MetaModelElement) {
				((MetaModelElement) child).deleteImpl(request);
			} else if (repository != null) {
				repository.remove(child);
			}
		}
		if (repository != null) {
			// The lists of other elements that hold this one let it go.
			for (Iterator<ModelElement> it = repository.elementIterator(); it.hasNext();) {
				ModelElement owner = it.next();
				for (java.util.Map.Entry<String, Object> property : owner.getModelProperties().entrySet()) {
					if (property.getValue() instanceof MetaModelElementCollection
							&& ((MetaModelElementCollection) property.getValue()).contains(this)) {
						// Recorded before the removal, so undo brings the list back with this
						// element in it.
						UndoManager.record(owner.getModelPropertyByName(property.getKey()));
						((MetaModelElementCollection) property.getValue()).remove(this);
					}
				}
			}
			repository.remove((ModelElement) this);
		}
		// Fired even for an element without a registry.
		firePropertyChange("deleted", Boolean.FALSE, Boolean.TRUE);
	}

	public boolean isDeleted() {
		// Deleted means the registry holds another element, or none, under this id. An element
		// made outside a registry is never deleted.
		return repository != null && repository.getElementById(getId()) != this;
	}

	/** Puts a deleted element back into its project. */
	public void undelete(DeleteRequest request) {
		if (repository != null) {
			repository.add((ModelElement) this);
		}
		firePropertyChange("deleted", Boolean.TRUE, Boolean.FALSE);
	}
}

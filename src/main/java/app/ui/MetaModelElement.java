package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A model element that knows the project registry it belongs to: the base of the database view
 * parts. Properties it reads in other forms (int, element collections) live in the property map.
 */
public class MetaModelElement extends ModelElement {
	private final ModelContext3 repository;
	private int ticket;

	public MetaModelElement(ViewElementSource source) {
		super(source.id, source.modelType);
		repository = source.context;
	}

	public ModelContext3 getModelRepository() {
		return repository;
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
			return Integer.parseInt(((String) value).trim());
		}
		return 0;
	}

	public void setModelPropertyAsInt(String property, int value) {
		setModelProperty(property, Integer.valueOf(value));
	}

	public boolean getModelPropertyAsBoolean(String property) {
		Object value = getModelProperty(property);
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	public MetaModelElementCollection getModelPropertyAsCompositeMetaModelElementCollection(String property) {
		Object value = getModelProperty(property);
		return value instanceof MetaModelElementCollection ? (MetaModelElementCollection) value : null;
	}

	public MetaModelElementCollection getModelPropertyAsMetaModelElementCollection(String property) {
		return getModelPropertyAsCompositeMetaModelElementCollection(property);
	}

	/** The element as a model element, for callers that hold it by an interface. */
	public MetaModelElement getMetaModelElement() {
		return this;
	}

	/** Marks the project changed. */
	public void modified() {
		if (repository != null) {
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

	public void r_firePropertyChange(String property, Object oldValue, Object newValue) {
		firePropertyChange(property, oldValue, newValue);
	}

	/** The element's stereotypes, kept in its "stereotypes" property (made on first use from what it held). */
	public StereotypeList getStereotypeList() {
		Object value = getModelProperty("stereotypes");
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

	public String getNickname() {
		return getName();
	}

	/** The element's address in the project: its parents' names and its own, joined by '/'. */
	public String getAddress() {
		String address = getName() == null ? getId() : getName();
		for (ModelElement parent = getParent(); parent != null; parent = parent.getParent()) {
			address = parent.getName() + "/" + address;
		}
		return address;
	}

	public boolean canModify() {
		return true;
	}

	public Iterator childIterator(String modelType) {
		ArrayList<ModelElement> list = new ArrayList<ModelElement>();
		for (ModelElement child : getChildren()) {
			if (modelType.equals(child.getModelType())) {
				list.add(child);
			}
		}
		return list.iterator();
	}

	/** Whether a child of the type already has the name. */
	public boolean childNameExists(String modelType, String name) {
		return hasChildByName(modelType, name, null);
	}

	public boolean hasChildByName(String modelType, String name, MetaModelElement contextElement) {
		for (Iterator it = childIterator(modelType); it.hasNext();) {
			ModelElement child = (ModelElement) it.next();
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
		return child != this;
	}

	protected boolean canRemoveChild(MetaModelElement element) {
		return true;
	}

	/** Adds a child when canAddChild allows it. */
	public boolean addChild(MetaModelElement child, boolean checked) {
		if (checked && !canAddChild(child, getChildren().length)) {
			return false;
		}
		addChild(child);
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
		deleteImpl(request);
	}

	/** Takes the element and its children out of the project. */
	protected void deleteImpl(DeleteRequest request) {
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
						UndoManager.record(owner.getModelPropertyByName(property.getKey()));
						((MetaModelElementCollection) property.getValue()).remove(this);
					}
				}
			}
			repository.remove(this);
		}
		firePropertyChange("deleted", Boolean.FALSE, Boolean.TRUE);
	}

	public boolean isDeleted() {
		return repository != null && repository.getElementById(getId()) != this;
	}

	/** Puts a deleted element back into its project. */
	public void undelete(DeleteRequest request) {
		if (repository != null) {
			repository.add(this);
		}
		firePropertyChange("deleted", Boolean.TRUE, Boolean.FALSE);
	}
}

package app.ui;

/**
 * A use case.
 */
public class Document extends ModelElement implements TaskRef {
	public Document(ViewElementSource source) {
		super(source);
	}

	/** Whether the use case may be changed. */
	public boolean isEditable() {
		// Editable exactly when the element may be modified.
		return canModify();
	}

	public int getRank() {
		return getModelPropertyAsInt("ucRank");
	}

	public void setRank(int value) {
		setModelPropertyAsInt("ucRank", value);
	}

	/** The status: 0 identify ... 6 complete. */
	public int getStatus() {
		return getModelPropertyAsInt("status");
	}

	public void setStatus(int value) {
		// Stored as an Integer and read back as an int.
		setModelProperty("status", Integer.valueOf(value));
	}

	public String getUserID() {
		return getModelPropertyAsString("userID");
	}

	public void changeUserID(String value) {
		setModelProperty("userID", value);
	}

	public void setNickname(String value) {
		// The nickname is the element's name.
		setName(value);
	}

	/** The id of the team server task pool the use case is linked to; 0 or less when none. */
	public int getTaskPoolId() {
		return getModelPropertyAsInt("taskPoolId");
	}

	public void setTaskPoolId(int value) {
		setModelProperty("taskPoolId", Integer.valueOf(value));
	}

	public String getTaskPoolName() {
		return getModelPropertyAsString("taskPoolName");
	}

	public void setTaskPoolName(String value) {
		setModelProperty("taskPoolName", value);
	}

	/** The element lists "primaryActors" and "humanResources" are list properties; the rest plain ones. */
	public ModelProperty getModelPropertyByName(String property) {
		if ("primaryActors".equals(property) || "humanResources".equals(property)) {
			// A value that is not a list is replaced by an empty list, so ListProperty always
			// finds a list; the old value is lost.
			if (!(getModelProperty(property) instanceof MetaModelElementList)) {
				getModelProperties().put(property, new MetaModelElementList());
			}
			return new ListProperty(this, property);
		}
		return super.getModelPropertyByName(property);
	}

	/** The use case's inner elements; null when it has none and create is not set. */
	public MetaModel metaModel(boolean create) {
		// A new MetaModel on every call.
		return create || getChildren().length > 0 ? new MetaModel(this) : null;
	}

	/** The note's entries; null when the use case has none and create is not set. */
	public NoteItemSet getNoteSet(boolean create) {
		// When create is set, a set is returned even if it is empty; each call returns a new set.
		return create || new NoteItemSet(this).getItems().length > 0 ? new NoteItemSet(this) : null;
	}

	/** The id of the diagram the note was written on, or null. */
	public String getDiagramId() {
		return getModelPropertyAsString("diagramId");
	}
}

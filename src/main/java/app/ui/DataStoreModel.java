package app.ui;

/**
 * A data store of a data flow diagram: its type and its data flow id. Changes are recorded for undo.
 */
public class DataStoreModel extends ScoredModelElement {

	public DataStoreModel(ViewElementSource source) {
		super(source);
	}

	public int getType() {
		return getModelPropertyAsInt("type");
	}

	public void setType(int type) {
		// Stored boxed as an Integer and read back with getModelPropertyAsInt.
		change("type", Integer.valueOf(type));
	}

	public String getDfId() {
		return getModelPropertyAsString("dfId");
	}

	public void setDfId(String id) {
		change("dfId", id);
	}
}

package app.ui;

/**
 * A data store of a data flow diagram: its quality score and reason, its type and its data flow
 * id. Changes are recorded for undo.
 */
public class DataStoreModel extends MetaModelElement {

	public DataStoreModel(ViewElementSource source) {
		super(source);
	}

	private void change(String property, Object value) {
		UndoManager.record(getModelPropertyByName(property));
		setModelProperty(property, value);
	}

	public int getQualityScore() {
		return getModelPropertyAsInt("qualityScore");
	}

	public void setQualityScore(int score) {
		change("qualityScore", Integer.valueOf(score));
	}

	public String getQualityReason() {
		return getModelPropertyAsString("qualityReason");
	}

	public void setQualityReason(String reason) {
		change("qualityReason", reason);
	}

	public int getType() {
		return getModelPropertyAsInt("type");
	}

	public void setType(int type) {
		change("type", Integer.valueOf(type));
	}

	public String getDfId() {
		return getModelPropertyAsString("dfId");
	}

	public void setDfId(String id) {
		change("dfId", id);
	}
}

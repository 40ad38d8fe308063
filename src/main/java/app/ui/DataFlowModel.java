package app.ui;

/**
 * A data flow of a data flow diagram: its quality score and reason and whether it flows both
 * ways. Changes are recorded for undo.
 */
public class DataFlowModel extends MetaModelElement {

	public DataFlowModel(ViewElementSource source) {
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

	public boolean isBidirectional() {
		return getModelPropertyAsBoolean("bidirectional");
	}

	public void setBidirectional(boolean bidirectional) {
		change("bidirectional", Boolean.valueOf(bidirectional));
	}
}

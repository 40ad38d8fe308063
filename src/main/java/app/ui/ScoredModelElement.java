package app.ui;

/**
 * A model element of a data flow diagram with a quality score and its reason. Changes are recorded
 * for undo.
 */
public class ScoredModelElement extends ModelElement {

	public ScoredModelElement(ViewElementSource source) {
		super(source);
	}

	protected void change(String property, Object value) {
		// Recorded before the change, so undo restores the old value.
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
}

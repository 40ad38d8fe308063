package app.ui;

/**
 * A data flow of a data flow diagram: whether it flows both ways. Changes are recorded for undo.
 */
public class DataFlowModel extends ScoredModelElement {

	public DataFlowModel(ViewElementSource source) {
		super(source);
	}

	public boolean isBidirectional() {
		return getModelPropertyAsBoolean("bidirectional");
	}

	public void setBidirectional(boolean bidirectional) {
		// Stored boxed; isBidirectional reads it back through getModelPropertyAsBoolean.
		change("bidirectional", Boolean.valueOf(bidirectional));
	}
}

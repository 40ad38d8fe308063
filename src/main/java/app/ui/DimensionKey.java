package app.ui;

/**
 * A sub-process shape of a business process diagram.
 */
public class DimensionKey extends NodeObject {

	public DimensionKey(String id, ModelElement model) {
		// Adds nothing of its own; the id and model element go to NodeObject.
		super(id, model);
	}
}

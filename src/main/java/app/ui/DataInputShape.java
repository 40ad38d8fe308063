package app.ui;

/**
 * A data input shape of a business process diagram.
 */
public class DataInputShape extends NodeObject {

	public DataInputShape(String id, ModelElement model) {
		// Adds nothing to NodeObject but its own type.
		super(id, model);
	}
}

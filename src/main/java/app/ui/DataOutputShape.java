package app.ui;

/**
 * A data output shape of a business process diagram.
 */
public class DataOutputShape extends NodeObject {

	/**
	 * Adds nothing to NodeObject but its own type.
	 */
	public DataOutputShape(String id, ModelElement model) {
		super(id, model);
	}
}

package app.ui;

/**
 * A data object shape of a business process diagram.
 */
public class DataObjectShape extends NodeObject {

	/**
	 * Adds nothing to NodeObject but its own type.
	 */
	public DataObjectShape(String id, ModelElement model) {
		super(id, model);
	}
}

package app.ui;

/**
 * A data store shape of a business process diagram.
 */
public class DataStoreShape extends NodeObject {

	/**
	 * Adds nothing to NodeObject but its own type.
	 */
	public DataStoreShape(String id, ModelElement model) {
		super(id, model);
	}
}

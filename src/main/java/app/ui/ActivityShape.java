package app.ui;

/**
 * A task shape of a business process diagram.
 */
public class ActivityShape extends NodeObject {

	/**
	 * The id and model element go unchanged to NodeObject.
	 */
	public ActivityShape(String id, ModelElement model) {
		super(id, model);
	}
}

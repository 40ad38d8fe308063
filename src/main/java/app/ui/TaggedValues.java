package app.ui;

/**
 * The tagged values of an element (its "taggedValues" property): TaggedValue children.
 */
public class TaggedValues extends ModelElement {

	/**
	 * Holds no state of its own; its TaggedValue children are the content.
	 */
	public TaggedValues(ViewElementSource source) {
		super(source);
	}
}

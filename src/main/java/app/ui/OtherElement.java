package app.ui;

/**
 * An element of a use case's flow other than a step (say an extension) that shows wireframe
 * states, kept as a step keeps them.
 */
public class OtherElement extends ModelElement {
	/**
	 * All of the state comes from the given source and is kept by ModelElement.
	 */
	public OtherElement(ViewElementSource source) {
		super(source);
	}
}

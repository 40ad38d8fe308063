package app.ui;

/**
 * A shape that may hide some of its model element's children (a table shape hiding columns).
 */
public interface HiddenChildrenHolder {

	/**
	 * True when the shape leaves this child out of what it shows.
	 */
	boolean isChildHidden(ModelElement child);
}

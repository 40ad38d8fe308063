package app.ui;

/**
 * An ordered collection of an element's parts held in one of its properties (say a decision
 * table's column elements).
 */
public class ElementCollection extends MetaModelElementCollection {

	/**
	 * Equals size(): each entry counts as one element.
	 */
	public int metaModelElementCount() {
		return size();
	}
}

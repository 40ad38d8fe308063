package app.ui;

/**
 * Where a property panel of a specification sits: the element it edits and the property it edits
 * of it.
 */
public interface PanelContainer {

	/**
	 * The element whose property the panel shows and edits.
	 */
	ModelElement getElement();

	String getPropertyName();
}

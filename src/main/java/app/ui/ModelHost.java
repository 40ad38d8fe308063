package app.ui;

/**
 * A specification that hosts property pages; its property bag holds the editors of its pages by
 * "Page/property" (such as "General/abstract").
 */
public interface ModelHost {

	/**
	 * Editors are looked up by page and property, as in "General/abstract".
	 */
	PropertyBag getPropertyBag();
}

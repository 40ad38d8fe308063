package app.ui;

/**
 * The popup menu definition of a model type: a provider named after the type (the type's name
 * followed by "MenuProvider") gives the property items of its elements' popup menu.
 */
public interface MenuProvider {
	/**
	 * Returns the popup definition whose property items the type's elements show.
	 */
	ModelPopupMenu getMenu();
}

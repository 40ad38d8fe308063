package app.ui;

/**
 * What an element's popup menu is opened for: the diagram element whose items it shows.
 */
public interface MenuOwner {
    /**
     * Typed Object, so callers cast it to the element kind they expect.
     */
    Object getMenuElement();
}

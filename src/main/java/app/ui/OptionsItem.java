package app.ui;

/**
 * A container item that holds a page's print options (its header and footer).
 */
public interface OptionsItem {
}

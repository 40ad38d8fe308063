package app.ui;

/**
 * An item that sits in a container item of a layout.
 */
public interface SubItem extends ViewItem {
}

package app.ui;

/**
 * An item that is printed, on its own or together with another (see BaseItem.getLeadingItems).
 */
public interface PrintItem extends ViewItem {
}

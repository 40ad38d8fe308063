package app.ui;

/**
 * The owner of the element bindings of a paste: the elements paired with the source nodes they
 * were read from.
 */
class ElementBindingList {
}

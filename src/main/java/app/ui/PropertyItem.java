package app.ui;

/**
 * An editor placed in a property group of a specification sheet, found there by its property's
 * name.
 */
public interface PropertyItem extends PropertyEditor {
}

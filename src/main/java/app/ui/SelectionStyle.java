package app.ui;

/**
 * How an end of a selection is marked; a Selection keeps one for its start and one for its end.
 */
public class SelectionStyle {
}

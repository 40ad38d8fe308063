package app.ui;

/**
 * What part of an element a filter compares: its own name, or the name of what it targets.
 */
public enum ElementKind {
	NAMED, TARGET
}

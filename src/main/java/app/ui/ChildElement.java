package app.ui;

/**
 * An element a composite state holds.
 */
public interface ChildElement {
	String getName();
}

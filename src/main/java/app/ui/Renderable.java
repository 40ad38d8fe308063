package app.ui;

/**
 * A block of a document layout shown for a text item.
 */
public interface Renderable {

	boolean isEmpty();
}

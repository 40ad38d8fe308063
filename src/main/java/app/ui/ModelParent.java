package app.ui;

/**
 * An element that can hold other elements as its children (see ModelElement.getParent).
 */
public interface ModelParent {

	/** 0 when a diagram shows the element in a shape of its own, 1 when none does. */
	int getAddToRepository();
}

package app.ui;

/**
 * A diagram listener that ignores every change; subclasses override what they handle.
 */
public abstract class DiagramAdapter implements DiagramListener {

	/**
	 * Does nothing; subclasses override it to react.
	 */
	public void diagramChanged(DiagramEvent event) {
	}
}

package app.ui;

/**
 * A plug-in model element that reads a project element: bind it once, then read it.
 */
public interface ModelAdapter {

	/**
	 * Called once, before getModelObject is read.
	 */
	void bind(ModelObject delegate);

	ModelObject getModelObject();
}

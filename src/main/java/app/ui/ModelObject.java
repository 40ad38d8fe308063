package app.ui;

/**
 * What the plug-in model adapters read of a project element.
 */
public interface ModelObject {

	String getId();

	String getModelType();

	String getName();

	/**
	 * The parent as a ModelObject, so adapters can walk up the tree.
	 */
	ModelObject getParent();
}

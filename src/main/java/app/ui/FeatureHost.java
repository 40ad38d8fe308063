package app.ui;

/**
 * A model node whose features can be run by name (see ApplyFeature).
 */
public interface FeatureHost {
	/**
	 * Looks up one of this node's features by its name.
	 */
	Feature getFeature(String name);
}

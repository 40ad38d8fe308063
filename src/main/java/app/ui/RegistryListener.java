package app.ui;

/**
 * Told when an element is added to or taken out of a project's registry.
 */
public interface RegistryListener {
	/**
	 * Called with the element added to the registry or taken out of it.
	 */
	void registryChanged(ModelElement element);
}

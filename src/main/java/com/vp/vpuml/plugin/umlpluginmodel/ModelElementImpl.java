package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base of the plug-in model elements: keeps the id, type and repository set on it.
 */
public abstract class ModelElementImpl implements ModelElement {

	private String id;
	private String type;
	private ModelRepository modelRepository;

	public String getId() {
		return id;
	}

	/**
	 * The r_ setters replace the value with no check. Id, type and repository are null until set.
	 */
	public void r_setID(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void r_setType(String type) {
		this.type = type;
	}

	public ModelRepository getModelRepository() {
		return modelRepository;
	}

	public void r_setModelRepository(ModelRepository modelRepository) {
		this.modelRepository = modelRepository;
	}

	/**
	 * Takes this element out of its repository, which then hands out a new one for its id.
	 */
	public void prepareDispose() {
		// A detached element has nothing to forget. Skipping it avoids a NullPointerException and
		// lets disposal run more than once.
		if (modelRepository != null) {
			modelRepository.forget(this);
		}
	}

	/**
	 * Disposes this model: it no longer belongs to a repository.
	 */
	public void disposeModel() {
		prepareDispose();
		// Cleared only after prepareDispose, which needs the repository to forget this element.
		modelRepository = null;
	}
}

package app.ui;

/**
 * The project being read while its elements are relinked after a load.
 */
public class LoadContext {
	private final ModelContext3 repository;

	public LoadContext(ModelContext3 repository) {
		this.repository = repository;
	}

	public ModelContext3 getRepository() {
		return repository;
	}

	/**
	 * Returns an element as it is; anything else is taken as an id and looked up by its string
	 * form, and null stays null.
	 */
	public ModelElement resolve(Object value) {
		if (value instanceof ModelElement) {
			return (ModelElement) value;
		}
		return value == null ? null : repository.getElementById(value.toString());
	}
}

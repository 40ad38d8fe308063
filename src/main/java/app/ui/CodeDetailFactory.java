package app.ui;

/**
 * Makes the code detail elements of a project.
 */
public class CodeDetailFactory {
	private final ModelContext3 context;

	public CodeDetailFactory(ModelContext3 context) {
		this.context = context;
	}

	/**
	 * type must name a model type whose elements are CodeDetails, or the cast throws
	 * ClassCastException.
	 */
	public CodeDetail createElement(String type, boolean add) {
		return (CodeDetail) context.createElement(type, add);
	}
}

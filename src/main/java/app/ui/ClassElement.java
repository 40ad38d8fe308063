package app.ui;

/**
 * An element placed on a wireframe state: the annotation pointer (its type, label, index and its
 * offset in the state), read through Annotation.
 */
public class ClassElement extends ModelElement {
	/**
	 * The model type name of an annotation pointer element.
	 */
	public static final String TYPE = "StatePointer";

	public ClassElement(String id, String modelType) {
		super(id, modelType);
	}

	public ClassElement(ViewElementSource source) {
		super(source);
	}
}

package app.ui;

/**
 * The model element of an imported symbol whose own model is not part of the import: it keeps the
 * symbol's ids, so that the shape has an element to show.
 */
public class ModelLink extends ModelElement {
	private String id;

	public ModelLink() {
		// No id at construction; the symbol's id comes later through setId.
		super(null, "ModelLink");
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}
}

package app.ui;

/**
 * The model elements kept inside a use case (its details, such as its flows and notes).
 */
public class MetaModel {
	private final ModelElement owner;

	MetaModel(ModelElement owner) {
		this.owner = owner;
	}

	public int metaModelElementCount() {
		// Counts only the owner's direct children, not their descendants.
		return owner.getChildren().length;
	}
}

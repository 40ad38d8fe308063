package app.ui;

/**
 * The elements that stand for model types outside any project (when an element has no repository):
 * one element a type, made on first use and kept.
 */
public class ModelTypes {
	private static final ModelTypes INSTANCE = new ModelTypes();
	/** A project of their own keeps them. */
	private final ModelContext3 types = new ModelContext2().getDiagramContext();

	public static ModelTypes getInstance() {
		return INSTANCE;
	}

	/** The element of the type (named with the type's default name). */
	public synchronized ModelElement findType(String type) {
		// Synchronized, so concurrent callers do not both create the same type.
		return types.findOrCreateType(type, true);
	}
}

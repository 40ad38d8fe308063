package app.ui;

/**
 * A reference from an imported shape to an imported model element, by the element's id in the
 * source file; the element is looked up when asked for.
 */
public class ModelNodeRef {
	private final ImportContext context;
	private final String id;
	private final int rangeType;

	public ModelNodeRef(ImportContext context, String id, int rangeType) {
		this.context = context;
		this.id = id;
		this.rangeType = rangeType;
	}

	public String getId() {
		return id;
	}

	/** The range type given on the reference, or -1 when it gives none. */
	public int getRangeType() {
		return rangeType;
	}

	public ModelElement getModel() {
		// Looked up on each call, so it follows the context's current elements.
		return context.getModel(id);
	}

	public String getObjectId() {
		ModelElement model = getModel();
		// Null while no element with this id is in the context.
		return model == null ? null : model.getObjectId();
	}
}

package app.ui;

/**
 * Imports one element of a source XML file in three passes run over all importers in turn: prepare
 * (make what others may look up), load (read the element), resolve (link to what others made).
 */
public abstract class ElementImporter {
	private final SourceRef source;
	private final ImportContext context;

	protected ElementImporter(SourceRef source, ImportContext context) {
		this.source = source;
		this.context = context;
	}

	public SourceRef getSource() {
		return source;
	}

	public ImportContext getContext() {
		return context;
	}

	public abstract void prepare();

	public abstract void load();

	public abstract void resolve();

	/** The text of the element's first child of that name, or null. */
	protected String getChildText(SourceRef ref, String name) {
		// Only the first child of that name counts. Its text is trimmed.
		SourceRef child = ref.getChild(name, 0);
		return child == null ? null : child.getNode().getTextContent().trim();
	}

	/** The model that a reference element (such as c:Object) points at through its first child's Ref. */
	protected ModelNodeRef resolveModelRef(SourceRef ref, ImportContext context) {
		// With no children, or no Ref attribute on the first child, the id is null.
		SourceRef target = ref.getChildCount() > 0 ? ref.getChildAt(0) : null;
		String id = target == null ? null : target.getAttribute("Ref", null);
		// A missing RangeType attribute gives -1.
		return new ModelNodeRef(context, id, ref.getInt("RangeType", -1));
	}
}

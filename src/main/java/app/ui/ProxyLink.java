package app.ui;

/**
 * A link from a model element to a diagram of the project, held in the repository's pending
 * changes until it is brought up to date.
 */
public class ProxyLink {
	private final DiagramRepository context;
	private final DiagramTarget target;

	private ModelElement model;
	private LinkOwner owner;
	private EditorTool diagram;
	/**
	 * Values by name; setting a name again replaces the older value.
	 */
	private final java.util.Map<String, Object> values = new java.util.HashMap<String, Object>();

	/** A diagram element that stands for a model element on a diagram; see setModel. */
	protected ProxyLink() {
		// A link with no repository and no target; it gets its element through setModel.
		this(null, null);
	}

	public ProxyLink(DiagramRepository context, DiagramTarget target) {
		this.context = context;
		this.target = target;
	}

	public DiagramRepository getContext() {
		return context;
	}

	public DiagramTarget getTarget() {
		return target;
	}

	public ModelElement getModelElement() {
		return model;
	}

	public void setModel(ModelElement value) {
		model = value;
	}

	/** The diagram the element is on (set when it is added to one). */
	public EditorTool getDiagram() {
		return diagram;
	}

	/**
	 * Package-private, so only code in this package places the link on a diagram.
	 */
	void setDiagram(EditorTool value) {
		diagram = value;
	}

	public LinkOwner getOwner() {
		return owner;
	}

	public void setOwner(LinkOwner value) {
		owner = value;
	}

	/** Holds a value under a name (a single value, an array or a collection). */
	public void putValue(String name, Object value) {
		values.put(name, value);
	}

	/** Adds the values held under the name to the list: each item of an array or a collection. */
	public void collectValues(String name, java.util.List out) {
		Object value = values.get(name);
		// A name that was never set adds nothing.
		if (value instanceof java.util.Collection) {
			out.addAll((java.util.Collection) value);
		} else if (value instanceof Object[]) {
			// A primitive array is no Object[], so it is added as one value.
			out.addAll(java.util.Arrays.asList((Object[]) value));
		} else if (value != null) {
			out.add(value);
		}
	}
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape that connectors can join: it knows the connectors that leave and reach it.
 */
public class NodeObject extends DiagramShape {
	private final List<Connector> outgoing = new ArrayList<Connector>();
	private final List<Connector> incoming = new ArrayList<Connector>();

	public NodeObject(String id, ModelElement model) {
		super(id, model);
	}

	/** A node of the given kind, whose id and model are set afterwards. */
	public NodeObject(String shapeType) {
		super(shapeType);
	}

	/** The type of diagram the node belongs on, or null when it may go on any. */
	public String getDiagramType() {
		return null;
	}

	public ModelElement getModelElement() {
		return getModel();
	}

	/**
	 * What declares the node as a value (see VariableScope): its model element's name and symbol,
	 * qualified by the element's parents; null without a model element.
	 */
	public DeclarationInfo getDeclaration() {
		ModelElement element = getModel();
		// Callers must check for null, which is returned whenever the node has no model element.
		return element == null ? null : new DeclarationInfo(element.getName(), SymbolUtil.symbolOf(element));
	}

	/**
	 * Duplicates are not checked, so adding the same connector twice lists it twice.
	 */
	void addOutgoing(Connector c) {
		outgoing.add(c);
	}

	void addIncoming(Connector c) {
		incoming.add(c);
	}

	public Connector[] getOutgoingConnectors() {
		// A new array is made on each call, so changing it leaves the node's connectors as they
		// are.
		return outgoing.toArray(new Connector[outgoing.size()]);
	}

	public Connector[] getIncomingConnectors() {
		return incoming.toArray(new Connector[incoming.size()]);
	}

	// Saving as JSON: the node's id, kind, model element id and bounds; subclasses add their own
	// properties (see DuplicableElement).

	protected JsonObject save(SaveContext context) throws java.io.IOException {
		JsonObject data = new JsonObject();
		data.put("id", getId());
		data.put("type", getShapeType());
		// A node without a model element is saved with no "model" key, and load then leaves its
		// model unset.
		if (getModel() != null) {
			data.put("model", getModel().getId());
		}
		java.awt.Rectangle b = getBounds();
		// Saved in the order x, y, width, height, which load reads back in the same order.
		data.put("bounds", java.util.Arrays.asList((Object) b.x, b.y, b.width, b.height));
		return data;
	}

	protected void load(JsonObject data, LoadContext context) throws java.io.IOException, ModelLoadException {
		JsonValue id = data.get("id");
		// The id is the only required key; all other keys may be missing on load.
		if (id == null || !id.isValid()) {
			throw new ModelLoadException("Element without id: " + data);
		}
		setId(id.asString());
		JsonValue model = data.get("model");
		if (model != null && model.isValid()) {
			setModel(context.resolve(model.asString()));
		}
		JsonValue bounds = data.get("bounds");
		// Bounds apply only when the list has exactly four entries, otherwise location and size
		// stay as they were; each entry must be a Number or the cast throws.
		if (bounds != null && bounds.getValue() instanceof List && ((List<?>) bounds.getValue()).size() == 4) {
			List<?> b = (List<?>) bounds.getValue();
			setLocation(new java.awt.Point(((Number) b.get(0)).intValue(), ((Number) b.get(1)).intValue()));
			setSize(new java.awt.Dimension(((Number) b.get(2)).intValue(), ((Number) b.get(3)).intValue()));
		}
	}

	protected void r_saveSetProperty(JsonObject data, String name, boolean value) {
		data.put(name, Boolean.valueOf(value));
	}

	/** The saved boolean, or defaultValue when it was not saved. */
	protected boolean r_loadGetPropertyAsBoolean(JsonObject data, String name, boolean defaultValue) {
		JsonValue value = data.get(name);
		// A missing or invalid entry yields defaultValue, so files saved without the property
		// still load.
		return value == null || !value.isValid() ? defaultValue : value.asBoolean();
	}

	/** Adds the node's own properties (ElementProperty) to the list; the base node has none. */
	protected void collectProperties(java.util.Collection properties) {
	}

	/** Adds to changes what differs from the node as previously saved; the base node adds nothing. */
	protected void collectChanges(JsonObject previous, ChangeSet changes, DiffContext context) {
	}

	public void setBooleanProperty(String name, boolean value) {
		// Any name is rejected here; only an override can accept a name.
		throw new IllegalArgumentException("No boolean property " + name);
	}

	public boolean getBooleanProperty(String name) {
		throw new IllegalArgumentException("No boolean property " + name);
	}

	/**
	 * A copy of the node of the same class, with a new id from targetContext and the same bounds;
	 * deep also copies the model element into targetContext.
	 */
	protected ProxyLink duplicate(ModelContext context, ModelContext3 targetContext, boolean deep) {
		NodeObject copy;
		try {
			// The concrete class needs a constructor without arguments, or the copy fails with
			// IllegalStateException; setAccessible lets a private or package constructor be used.
			java.lang.reflect.Constructor<? extends NodeObject> constructor = getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			copy = constructor.newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException(getClass().getName() + " cannot be copied", e);
		}
		// Without a target context the copy keeps the original's id.
		copy.setId(targetContext == null ? getId() : targetContext.newId());
		ModelElement model = getModel();
		// A shallow copy, or a copy made with no target context, shares the original's model
		// element.
		if (deep && model != null && targetContext != null) {
			ModelElement modelCopy = targetContext.createElement(model.getModelType(), true);
			modelCopy.setName(model.getName());
			// Only the name and the model properties are carried over to the new element.
			for (java.util.Map.Entry<String, Object> property : model.getModelProperties().entrySet()) {
				modelCopy.setModelProperty(property.getKey(), property.getValue());
			}
			model = modelCopy;
		}
		copy.setModel(model);
		copy.setLocation(getBounds().getLocation());
		copy.setSize(getBounds().getSize());
		return copy;
	}

	// A change of the node's properties: the ones named in it are told when the outermost change ends.
	private int changeDepth;
	private final java.util.Set<String> changedProperties = new java.util.LinkedHashSet<String>();

	protected void beginChange() {
		changeDepth++;
	}

	/**
	 * Tells that the named boolean property has just changed to its other value: one undo step that
	 * puts the value back.
	 */
	protected void firePropertyChanged(final String name) {
		// The value is read after the change, so undo sets its opposite; this holds only when the
		// property has just flipped.
		changedProperties.add(name);
		// On the base node this throws for any name, so only a node with boolean properties can
		// report a change.
		final boolean value = getBooleanProperty(name);
		UndoManager.record(new javax.swing.undo.AbstractUndoableEdit() {
			public void undo() {
				super.undo();
				setBooleanProperty(name, !value);
			}

			public void redo() {
				super.redo();
				setBooleanProperty(name, value);
			}
		});
	}

	/** Ends a change; the outermost one marks the node's diagram's project modified. */
	protected void endChange() {
		// Nested ends leave the names queued; only the end that brings the depth back to zero
		// clears them and marks the project modified.
		if (--changeDepth == 0 && !changedProperties.isEmpty()) {
			changedProperties.clear();
			// A node that is on no diagram still drops its queued names.
			if (getDiagram() != null) {
				getDiagram().markModified();
			}
		}
	}
}

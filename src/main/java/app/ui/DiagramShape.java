package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A shape on a diagram: a diagram element (ProxyLink: model element, owner, diagram) with an id and
 * a place and size of its own.
 */
public class DiagramShape extends ProxyLink {
	private String id;
	private String shapeType;
	// What a shape imported from another tool's file brings: its id there, its colours, and the
	// reference to its model element in that file.
	private String objectId;
	private boolean heightPositive = true;
	private boolean hasBounds;
	private Color lineColor;
	private Color fillColor;
	private Color gradientEndColor;
	private int gradientFillMode;
	private ModelNodeRef modelRef;
	/**
	 * Place and size are 100 by 60 at the origin until setLocation or setSize.
	 */
	private final Rectangle bounds = new Rectangle(0, 0, 100, 60);

	/**
	 * A shape for the element: BPMN activities and data elements, and data-flow processes, data stores
	 * and external entities, get shapes of their own kind.
	 */
	public static DiagramShape create(String id, MetaModelElement element) {
		// The cast throws if the element is not a ModelElement.
		ModelElement model = (ModelElement) element;
		// A null element matches no case and gives a plain DiagramShape with a null model.
		switch (model == null ? "" : model.getModelType()) {
		case "BPTask":
			return new ActivityShape(id, model);
		case "BPSubProcess":
			return new DimensionKey(id, model);
		case "BPDataObject":
			return new DataObjectShape(id, model);
		case "BPDataInput":
			return new DataInputShape(id, model);
		case "BPDataOutput":
			return new DataOutputShape(id, model);
		case "BPDataStore":
			return new DataStoreShape(id, model);
		// These kinds are made with no-argument constructors, so id and model are set afterwards.
		case "DBTable":
			TriggerHolderElement table = new TriggerHolderElement();
			table.setId(id);
			table.setModel(model);
			return table;
		case "DFProcess":
			DataFlowProcess process = new DataFlowProcess();
			process.setId(id);
			process.setModel(model);
			return process;
		case "DFDataStore":
		case "DFExternalEntity":
			// The two cases share this code, so the type is tested again to pick the class.
			NodeObject node = "DFDataStore".equals(model.getModelType()) ? new DataStore() : new ExternalEntity();
			node.setId(id);
			node.setModel(model);
			return node;
		default:
			return new DiagramShape(id, model);
		}
	}

	/** A shape whose id and model are set afterwards (a diagram element made by its diagram). */
	protected DiagramShape() {
	}

	public DiagramShape(String id, ModelElement model) {
		this.id = id;
		setModel(model);
	}

	/** A shape of the given kind, whose id and model are set afterwards (as an import does). */
	public DiagramShape(String shapeType) {
		// Goes through setModel(null), as the two-argument constructor does.
		this(null, null);
		this.shapeType = shapeType;
	}

	public String getShapeType() {
		return shapeType;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	/** The model element: the one set, else the one the model reference points at. */
	public ModelElement getModel() {
		ModelElement model = super.getModelElement();
		// A model set directly wins. The reference is asked only when no model is set and a
		// reference exists.
		return model != null || modelRef == null ? model : modelRef.getModel();
	}

	/**
	 * getModel calls super.getModelElement rather than this method, which avoids endless
	 * recursion; callers of the inherited getter also see the referenced model.
	 */
	public ModelElement getModelElement() {
		return getModel();
	}

	public ModelNodeRef getModelRef() {
		return modelRef;
	}

	public void setModelRef(ModelNodeRef value) {
		modelRef = value;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String value) {
		objectId = value;
	}

	public boolean isHeightPositive() {
		return heightPositive;
	}

	public void setHeightPositive(boolean value) {
		heightPositive = value;
	}

	public boolean hasBounds() {
		return hasBounds;
	}

	public void setHasBounds(boolean value) {
		hasBounds = value;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color value) {
		lineColor = value;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color value) {
		fillColor = value;
	}

	public Color getGradientEndColor() {
		return gradientEndColor;
	}

	public void setGradientEndColor(Color value) {
		gradientEndColor = value;
	}

	public int getGradientFillMode() {
		return gradientFillMode;
	}

	public void setGradientFillMode(int value) {
		gradientFillMode = value;
	}

	public void setLocation(Point p) {
		// Only the location changes; the size is kept.
		bounds.setLocation(p);
	}

	public void setSize(Dimension d) {
		bounds.setSize(d);
	}

	public Rectangle getBounds() {
		// A copy: changing it moves nothing, so use setLocation and setSize instead.
		return new Rectangle(bounds);
	}
}

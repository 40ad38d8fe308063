package app.ui;

import java.awt.Point;
import java.util.Iterator;
import java.util.Map;

/**
 * A widget of a wireframe: a shape and the model element it shows; as a node of the editor's view,
 * its parent is its parent element and its name its model's name.
 */
public class WireframeElement implements ViewNode {
	// Widgets shown over the screen rather than in it.
	private static final String[] FLOATING_KINDS = {"Dialog", "Menu", "Drawer", "Toasts", "Popover", "ActionSheet", "AlertView"};

	private final Wireframe wireframe;
	private final DiagramShape shape;

	public WireframeElement(Wireframe wireframe, DiagramShape shape) {
		this.wireframe = wireframe;
		this.shape = shape;
	}

	/** The element of the shape: a floating node for an overlay widget, a group node for a widget holding others. */
	public static WireframeElement create(Wireframe wireframe, DiagramShape shape) {
		ModelElement model = shape.getModel();
		if (model != null) {
			for (String kind : FLOATING_KINDS) {
				// Matched on the end of the model type, so any type ending in, say, "Dialog"
				// floats; floating is decided before children are looked at.
				if (model.getModelType().endsWith(kind)) {
					return new FloatingNode(wireframe, shape);
				}
			}
			// A widget that holds children and is not floating becomes a group node.
			if (model.getChildren().length > 0) {
				return new GroupNode(wireframe, shape);
			}
		}
		// Shapes without a model are always plain elements.
		return new WireframeElement(wireframe, shape);
	}

	public Object getParentNode() {
		return getParentElement();
	}

	public String getNodeName() {
		ModelElement model = shape.getModel();
		return model == null ? null : model.getName();
	}

	public String getId() {
		return shape.getId();
	}

	public DiagramShape getShape() {
		return shape;
	}

	public ModelElement getModel() {
		return shape.getModel();
	}

	/** The element showing the parent of this element's model, or null for a top-level widget. */
	public WireframeElement getParentElement() {
		ModelElement model = shape.getModel();
		// Searches the wireframe on every call, so a parent model with no shape on the diagram
		// also gives null.
		return model == null || model.getParent() == null ? null : wireframe.findElement(model.getParent());
	}

	/**
	 * Copies the element into the target wireframe below the copy of its parent, then its child
	 * elements not yet copied.
	 */
	public void copyTo(Wireframe target, TransferContext context) {
		ModelContext3 models = ApplicationContext.getInstance().getProject().getDiagramContext();
		ModelElement model = shape.getModel();
		ModelElement modelCopy = null;
		if (model != null) {
			WireframeElement parent = getParentElement();
			// The parent's copy, if already made; only then can the copy be attached below it.
			WireframeElement parentCopy = parent == null ? null : context.getCopiedElements(true).findCopy(parent);
			// Created top-level only when there is no parent copy; otherwise addChild below
			// attaches it.
			modelCopy = models.createElement(model.getModelType(), parentCopy == null);
			modelCopy.setName(model.getName());
			for (Map.Entry<String, Object> e : model.getModelProperties().entrySet()) {
				modelCopy.setModelProperty(e.getKey(), e.getValue());
			}
			if (parentCopy != null) {
				parentCopy.getModel().addChild(modelCopy);
			}
		}
		// A shape without a model is copied as a shape with a null model.
		DiagramShape shapeCopy = DiagramShape.create(models.newId(), modelCopy);
		// Same position, size and colours as the original, under a new id.
		shapeCopy.setLocation(new Point(shape.getBounds().x, shape.getBounds().y));
		shapeCopy.setSize(shape.getBounds().getSize());
		shapeCopy.setLineColor(shape.getLineColor());
		shapeCopy.setFillColor(shape.getFillColor());
		target.add(shapeCopy);
		// Recorded before the children are copied, so each child finds this copy as its parent
		// copy.
		context.getCopiedElements(true).put(this, new WireframeElement(target, shapeCopy));
		// Children are found by parent id, since every walk makes new element objects; those
		// already copied are skipped, so a child reached twice is copied once.
		for (Iterator i = wireframe.elements(); i.hasNext();) {
			WireframeElement child = (WireframeElement) i.next();
			WireframeElement childParent = child.getParentElement();
			if (childParent != null && childParent.getId().equals(getId())
					&& context.getCopiedElements(true).findCopy(child) == null) {
				child.copyTo(target, context);
			}
		}
	}
}

/*
 * Imports one node element into a NodeShape and attaches a generated ModelLink as its model. load
 * reads the Id, ObjectID, Rect, point list, colors and gradient mode, reporting unparsable values
 * to the ImportContext and carrying on. It then registers a ModelRefCommand for the link and
 * registers this importer. resolve, which needs load to have run first, fills in a missing shape
 * object id from the model reference and renames the link to match.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public  class ShapeImporter extends ElementImporter implements ShapeProvider {
	private DiagramShape _shape;
	
	public ShapeImporter(SourceRef aSourceRef, ImportContext aImportContext) {
		super(aSourceRef, aImportContext);
	}
	
	public DiagramShape getShape() {
		return _shape;
	}

	@Override
	public void prepare() {
		
	}
	
	@Override
	public void load() {
		ImportContext context = getContext();
		SourceRef ref = getSource();
		
		NodeShape node = new NodeShape();
		_shape = node;
		
		String id = ref.getAttribute("Id", null);
		node.setId(id);
		
		String uid = getChildText(ref, "a:ObjectID");
		node.setObjectId(uid);
		node.setHeightPositive(true);
		
		String rect = getChildText(ref, "a:Rect");
		if (rect != null) {
			try {
				Rectangle r = DiagramUtils.parseRectangle(rect);
				if (r != null) {
					// As in ContainerImporter, a negative height is flipped and flagged, but here
					// no hasBounds flag is set.
					if (r.height < 0) {
						r.height *= -1;
						node.setHeightPositive(false);
					}
					node.setLocation(r.getLocation());
					node.setSize(r.getSize());
					
				}
			} catch (Exception e) {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown Rect: {0}", rect));
			}
		}
		
		String points = getChildText(ref, "a:ListOfPoints");
		if (points != null) {
			try {
				Point[] p = DiagramUtils.parsePoints(points);
				// A null result counts as zero points, and a list of zero or one point is not
				// stored.
				int count = p == null ? 0 : p.length;
				if (count > 1) {
					// reverse the order of the points
					Point[] array = new Point[count];
					for (int i = 0; i < count; i++) {
						// Copies back to front, so points a, b, c become c, b, a.
						array[i] = p[count - 1 - i];
					}
					node.setPoints(array);

				}
			} catch (Exception ex) {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown List of Points: {0}", points));
			}
		}
		
		String lineColor = getChildText(ref, "a:LineColor");
		if (lineColor != null) {
			try {
				node.setLineColor(DiagramUtils.toColor(Integer.parseInt(lineColor)));
			} catch (Exception ex) {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown Line Color: {0}", lineColor));
			}
		}
		
		String fillColor = getChildText(ref, "a:FillColor");
		if (fillColor != null) {
			try {
				node.setFillColor(DiagramUtils.toColor(Integer.parseInt(fillColor)));
			} catch (Exception ex) {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown Fill Color: {0}", fillColor));
			}
		}
		String gradientEndColor = getChildText(ref, "a:GradientEndColor");
		if (gradientEndColor != null) {
			try {
				node.setGradientEndColor(DiagramUtils.toColor(Integer.parseInt(gradientEndColor)));
			} catch (Exception ex) {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown Gradient End Color: {0}", gradientEndColor));
			}
		}
		
		String gradientFillMode = getChildText(ref, "a:GradientFillMode");
		if (gradientFillMode != null) {
			Integer fillMode = DiagramUtils.parseGradientFillMode(gradientFillMode);
			if (fillMode != null) {
				node.setGradientFillMode(fillMode.intValue());
			} else {
				context.reportProblem(node, ref, Messages.getInstance().format("'s Unknown Gradient Fill Mode: {0}", gradientFillMode));
			}
		}
		
		// model link named after the shape's ids
		ModelLink m = new ModelLink();
		// Link ids come from the shape: Id n5 gives n5_model, and the ObjectID gets the same
		// suffix only when it is present.
		m.setId(node.getId() + "_model");
		if (node.getObjectId() != null) {
			m.setObjectId(node.getObjectId() + "_model");
		}
		// The link is registered with the context as a ModelRefCommand before it becomes the
		// node's model.
		context.register(new ModelRefCommand(m));
		node.setModel(m);
		
		if (node.getModel() == null) {
			context.reportProblem(node, ref, Messages.getInstance().format("Cannot find entity model"));
		}

		context.register(this);
	}
	
	@Override
	public void resolve() {
		DiagramShape shape = _shape;
		if (shape.getObjectId() == null) {
			if (shape.getModelRef() != null && shape.getModelRef().getObjectId() != null) {
				// With reference object id R1 and shape Id n5, the shape gets R1.n5 and its model
				// R1.n5_model. Nothing changes when the shape already has an object id or the
				// reference has none.
				shape.setObjectId(shape.getModelRef().getObjectId() + "." + shape.getId());
				if (shape.getObjectId() != null) {
					shape.getModel().setObjectId(shape.getObjectId() + "_model");
				}
			}
		}
	}

	
}

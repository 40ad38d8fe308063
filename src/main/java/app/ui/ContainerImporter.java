/*
 * Imports one container element into a DiagramShape of kind ProcedureContainer through the
 * three-phase importer cycle. prepare does nothing. load creates the shape, reads its attributes
 * and children, reports each unparsable value to the ImportContext without stopping, and registers
 * this importer. resolve then copies the reference's range type onto a linked ProcedureModel and
 * fills in a missing object id. load must run before resolve or getShape can do anything useful,
 * because the shape is created only in load.
 */
package app.ui;

import java.awt.Rectangle;

public  class ContainerImporter extends ElementImporter implements ShapeProvider {
	
	/**
	 * Created in load and read by resolve and getShape.
	 */
	private DiagramShape Container;
	
	public ContainerImporter(SourceRef aSourceRef, ImportContext aImportContext) {
		super(aSourceRef, aImportContext);
	}
	
	public DiagramShape getShape() {
		return Container;
	}

	@Override
	public void prepare() {
	}
	
	@Override
	public void load() {
		ImportContext context = getContext();
		SourceRef ref = getSource();
		
		DiagramShape shape = new DiagramShape("ProcedureContainer");
		Container = shape;
		
		String id = ref.getAttribute("Id", null);
		shape.setId(id);
		
		String uid = getChildText(ref, "a:ObjectID");
		shape.setObjectId(uid);
		// Assumes a positive height unless the Rect says otherwise.
		shape.setHeightPositive(true);
		
		String rect = getChildText(ref, "a:Rect");
		if (rect != null) {
			try {
				Rectangle r = DiagramUtils.parseRectangle(rect);
				if (r != null) {
					// A negative height is stored as its magnitude with the flag cleared, so a
					// Rect height of -40 becomes size height 40 with heightPositive false.
					if (r.height < 0) {
						r.height *= -1;
						shape.setHeightPositive(false);
					}
					shape.setLocation(r.getLocation());
					shape.setSize(r.getSize());
					shape.setHasBounds(true);
				}
			} catch (Exception e) {
				// A parse failure leaves location, size and bounds unset, and the import
				// continues.
				context.reportProblem(shape, ref, Messages.getInstance().format("'s Unknown Rect: {0}", rect));
			}
		}
		
		String lineColor = getChildText(ref, "a:LineColor");
		if (lineColor != null) {
			try {
				// Colors are decimal integers. A non-numeric value raises NumberFormatException,
				// which is caught and reported.
				shape.setLineColor(DiagramUtils.toColor(Integer.parseInt(lineColor)));
			} catch (Exception ex) {
				context.reportProblem(shape, ref, Messages.getInstance().format("'s Unknown Line Color: {0}", lineColor));
			}
		}
		
		String fillColor = getChildText(ref, "a:FillColor");
		if (fillColor != null) {
			try {
				shape.setFillColor(DiagramUtils.toColor(Integer.parseInt(fillColor)));
			} catch (Exception ex) {
				context.reportProblem(shape, ref, Messages.getInstance().format("'s Unknown Fill Color: {0}", fillColor));
			}
		}
		String gradientEndColor = getChildText(ref, "a:GradientEndColor");
		if (gradientEndColor != null) {
			try {
				shape.setGradientEndColor(DiagramUtils.toColor(Integer.parseInt(gradientEndColor)));
			} catch (Exception ex) {
				context.reportProblem(shape, ref, Messages.getInstance().format("'s Unknown Gradient End Color: {0}", gradientEndColor));
			}
		}
		
		String gradientFillMode = getChildText(ref, "a:GradientFillMode");
		if (gradientFillMode != null) {
			Integer fillMode = DiagramUtils.parseGradientFillMode(gradientFillMode);
			// parseGradientFillMode signals an unknown mode with null rather than an exception.
			if (fillMode != null) {
				shape.setGradientFillMode(fillMode.intValue());
			} else {
				context.reportProblem(shape, ref, Messages.getInstance().format("'s Unknown Gradient Fill Mode: {0}", gradientFillMode));
			}
		}
		
		SourceRef child = ref.getChild("c:Object", 0);
		
		if (child != null) {
			ModelNodeRef modelId =  resolveModelRef(child, context);
			shape.setModelRef(modelId);
		}
		
		// A missing model is reported, but the shape is still registered below.
		if (shape.getModel() == null) {
			context.reportProblem(shape, ref, Messages.getInstance().format("Cannot find entity model"));
		}
		
		context.register(this);
	}
	
	@Override
	public void resolve() {
		DiagramShape shape = Container;
		ModelNodeRef ref = shape.getModelRef();
		
		// copy the reference's range type onto a linked procedure
		if (ref != null) {
			ModelElement node = shape.getModel();
			if (node instanceof ProcedureModel) {
				// Only range types 0, 1 and 2 are copied. Any other value leaves the procedure
				// unchanged, and models that are not a ProcedureModel are skipped.
				switch (ref.getRangeType()) {
				case 0:
					((ProcedureModel)node).setRangeType(0);
					break;
				case 1:
					((ProcedureModel)node).setRangeType(1);
					break;
				case 2:
					((ProcedureModel)node).setRangeType(2);
					break;
				}
			}
		}
		
		// derive a missing object id from the reference and model ids
		if (shape.getObjectId() == null) {
			if (shape.getModelRef() != null && shape.getModelRef().getObjectId() != null) {
				if (shape.getModel() != null && shape.getModel().getObjectId() != null) {
					// Joins the reference object id, the model object id and the shape Id with
					// dots, so R1, P7 and 12 give R1.P7.12. If either object id is null, the
					// shape's object id stays null.
					shape.setObjectId(shape.getModelRef().getObjectId() + "." + shape.getModel().getObjectId() + "." + shape.getId());
				}
				
			}
		}
	}

	
}

package app.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One import of an EA project into a project's model: the EA items registered by kind and id,
 * what each became (through the ImportedIds), and the errors met. Root packages become models,
 * other packages packages, objects elements of their EA type, attributes and operations children
 * of their object, connectors elements of their EA type holding the ids of their ends, diagrams
 * diagrams with a shape for each object and connector shown on them, and tagged values
 * properties of their object. An item whose owner is missing is not imported: an error says so.
 */
public class EaImportContext {
	private final ImportedIds ids;
	private final ModelContext3 models;
	private final EaProject project;
	private final ProgressTask task;
	private final ReportBuilder report;
	/**
	 * Keys are "kind:id", or "kind:diagramId:id" for items placed on a diagram. Registering the
	 * same key again replaces the earlier item.
	 */
	private final Map<String, Object> registered = new HashMap<String, Object>();
	private final Map<Integer, Integer> packageObjects = new HashMap<Integer, Integer>();
	private final Map<Integer, EditorTool> placements = new HashMap<Integer, EditorTool>();
	private final List<Runnable> deferred = new ArrayList<Runnable>();
	private final ImportStep[] steps = { new PackageStep() };
	private String fallbackName;
	private boolean dirty;

	public EaImportContext(final ImportedIds ids, final ModelContext3 models,
			final EaProject project, final ProgressTask task,
			final ReportBuilder report) {
		this.ids = ids;
		this.models = models;
		this.project = project;
		this.task = task;
		this.report = report;
	}

	public void register(final EaPackage item) {
		registered.put("package:" + item.id, item);
		// Only the first root package registered names the fallback; later ones are ignored.
		if (item.parentId == 0 && fallbackName == null) {
			fallbackName = item.name;
		}
	}

	public void register(final EaDiagram item) {
		registered.put("diagram:" + item.id, item);
	}

	public void register(final EaAttribute item) {
		registered.put("attribute:" + item.id, item);
	}

	public void register(final EaOperation item) {
		registered.put("operation:" + item.id, item);
	}

	public void register(final EaConnector item) {
		registered.put("connector:" + item.id, item);
	}

	public void register(final EaElement item) {
		registered.put("element:" + item.diagramId + ":" + item.objectId, item);
	}

	public void register(final EaObject item) {
		registered.put("object:" + item.id, item);
	}

	public void register(final EaRelation item) {
		registered.put("relation:" + item.diagramId + ":" + item.connectorId, item);
	}

	public void register(final EaProperty item) {
		registered.put("property:" + item.id, item);
	}

	/** The name of the model the import errors are written to: the first root package's. */
	public String getFallbackName() {
		// "EA Import" is used when no root package has been registered.
		return fallbackName != null ? fallbackName : "EA Import";
	}

	public ImportStep[] getSteps() {
		return steps;
	}

	/** Creates the element of an object, so that its parts can be imported before it is placed. */
	public void prepareObject(final EaObject item) {
		// An object standing for a package gets no element of its own; object() maps it to the
		// package.
		if (packageObjects.containsKey(item.id)) {
			return;
		}
		final ModelElement element = models.createElement(item.type);
		element.setName(item.name);
		property(element, "documentation", item.note);
		property(element, "guid", item.guid);
		// Attributes, operations, connectors, placements and properties find their object here, so
		// this must run before they are imported.
		ids.put("object", item.id, element);
	}

	public void importItem(final EaPackage item) {
		task.setMessage("Importing package " + item.name);
		// Only a package with parentId 0 becomes a Model. Parents are joined later in
		// PackageStep.finish.
		final ModelElement element = models.createElement(item.parentId == 0 ? "Model"
				: "Package");
		element.setName(item.name);
		property(element, "guid", item.guid);
		ids.put("package", item.id, element);
	}

	public void importItem(final EaDiagram item) {
		task.setMessage("Importing diagram " + item.name);
		final EditorTool diagram = new EditorTool(models.newId(), item.type);
		diagram.setName(item.name);
		ids.put("diagram", item.id, diagram);
		// the diagram joins the project once its shapes are in place.
		deferred.add(() -> models.owner().addDiagram(diagram));
	}

	public void importItem(final EaAttribute item) {
		final ModelElement owner = object(item.objectId);
		if (owner == null) {
			error("Attribute " + item.name + ": element " + item.objectId + " not found");
			return;
		}
		final ModelElement element = models.createElement("Attribute");
		element.setName(item.name);
		property(element, "type", item.type);
		property(element, "visibility", item.scope);
		property(element, "initialValue", item.initial);
		owner.addChild(element);
	}

	public void importItem(final EaOperation item) {
		final ModelElement owner = object(item.objectId);
		if (owner == null) {
			error("Operation " + item.name + ": element " + item.objectId + " not found");
			return;
		}
		final ModelElement element = models.createElement("Operation");
		element.setName(item.name);
		property(element, "returnType", item.type);
		property(element, "visibility", item.scope);
		owner.addChild(element);
	}

	public void importItem(final EaConnector item) {
		final ModelElement from = object(item.startId);
		final ModelElement to = object(item.endId);
		if (from == null || to == null) {
			// When both ends are missing, only the start id is named.
			error("Connector " + item.id + ": element " + (from == null ? item.startId : item.endId)
					+ " not found");
			return;
		}
		final ModelElement element = models.createElement(item.type);
		element.setName(item.name);
		element.setModelProperty("from", from.getId());
		element.setModelProperty("to", to.getId());
		// the connector is kept in the package of its start.
		final EaObject start = (EaObject) registered.get("object:" + item.startId);
		final ModelElement pkg = (ModelElement) ids.get("package", start.packageId);
		if (pkg != null) {
			pkg.addChild(element);
		}
		ids.put("connector", item.id, element);
	}

	/** Places the object on the diagram, at the bounds EA gives. */
	public void importItem(final EaElement item) {
		final EditorTool diagram = (EditorTool) ids.get("diagram", item.diagramId);
		final ModelElement element = object(item.objectId);
		if (diagram == null || element == null) {
			error("Diagram " + item.diagramId + ": element " + item.objectId + " not found");
			return;
		}
		// EA keeps top and bottom negative. The absolute values give the location and height.
		final int top = Math.abs(item.top);
		final DiagramShape shape = new DiagramShape(models.newId(), element);
		shape.setLocation(new Point(item.left, top));
		shape.setSize(new Dimension(item.right - item.left, Math.abs(item.bottom) - top));
		diagram.addShape(shape);
		// Only the first diagram an object is placed on is kept.
		placements.putIfAbsent(item.objectId, diagram);
	}

	/**
	 * Puts the object under its parent object or else its package, and returns the first diagram
	 * it is placed on, or null.
	 */
	public EditorTool importItem(final EaObject item) {
		final ModelElement element = object(item.id);
		// Package objects are not moved here; PackageStep places their package.
		if (element != null && !packageObjects.containsKey(item.id)) {
			// parentId 0 means no parent object. A missing parent object falls back to the
			// package.
			ModelElement parent = item.parentId == 0 ? null : object(item.parentId);
			if (parent == null) {
				parent = (ModelElement) ids.get("package", item.packageId);
			}
			if (parent == null) {
				error("Element " + item.name + ": package " + item.packageId + " not found");
			} else {
				parent.addChild(element);
			}
		}
		// Returned even when the object has no element or could not be attached.
		return placements.get(item.id);
	}

	/** Shows the connector on the diagram, between the shapes of its ends. */
	public void importItem(final EaRelation item) {
		final EditorTool diagram = (EditorTool) ids.get("diagram", item.diagramId);
		final ModelElement connector = (ModelElement) ids.get("connector", item.connectorId);
		if (diagram == null || connector == null) {
			error("Diagram " + item.diagramId + ": connector " + item.connectorId + " not found");
			return;
		}
		Rectangle bounds = null;
		// Shapes of the ends must already be on the diagram, so element placements come before
		// relations. Shapes match by model id against from and to.
		for (DiagramShape end : diagram.getElements()) {
			final String id = end.getModel().getId();
			if (id.equals(connector.getModelPropertyAsString("from"))
					|| id.equals(connector.getModelPropertyAsString("to"))) {
				final Rectangle r = end.getBounds();
				// Centres are truncated to ints. Example: centres (100, 50) and (300, 150) give
				// location (100, 50) and size 200 x 100. With one end on the diagram the size is
				// 0.
				final Point center = new Point((int) r.getCenterX(), (int) r.getCenterY());
				if (bounds == null) {
					bounds = new Rectangle(center);
				} else {
					bounds.add(center);
				}
			}
		}
		if (bounds == null) {
			error("Diagram " + diagram.getName() + ": connector " + item.connectorId
					+ " has no end on it");
			return;
		}
		final DiagramShape shape = new DiagramShape(models.newId(), connector);
		shape.setLocation(bounds.getLocation());
		shape.setSize(bounds.getSize());
		diagram.addShape(shape);
	}

	public void importItem(final EaProperty item) {
		final ModelElement owner = object(item.objectId);
		if (owner == null) {
			error("Property " + item.name + ": element " + item.objectId + " not found");
			return;
		}
		owner.setModelProperty(item.name, item.value);
	}

	/** True once an item could not be imported. */
	public boolean isDirty() {
		return dirty;
	}

	/** What is left to do once every item is imported. */
	public Runnable[] getDeferredTasks() {
		// A copy: tasks deferred after this call are not in the returned array.
		return deferred.toArray(new Runnable[deferred.size()]);
	}

	/** The element an EA object became; the object EA keeps for a package becomes the package. */
	private ModelElement object(final int objectId) {
		final Integer pkg = packageObjects.get(objectId);
		// The package mapping is checked first, so a package object never resolves to an element
		// of its own.
		return (ModelElement) (pkg != null ? ids.get("package", pkg) : ids.get("object", objectId));
	}

	private void error(final String message) {
		dirty = true;
		// Each error goes to both the model and the report and marks the import dirty.
		models.addError(message);
		report.add(message);
	}

	private static void property(final ModelElement element, final String name,
			final String value) {
		// A null value sets nothing; an empty string is still set.
		if (value != null) {
			element.setModelProperty(name, value);
		}
	}

	/**
	 * EA keeps an object of type Package for each package but a root one, naming the package in
	 * PDATA1: apply maps those objects onto their packages. finish puts each package under its
	 * parent, once all of them are imported.
	 */
	private static final class PackageStep implements ImportStep {
		public void apply(final EaImportContext context) {
			for (EaObject item : context.project.getObjects()) {
				// Only Package objects whose PDATA1 holds the id of a registered package are
				// mapped. Packages must therefore be registered before apply runs.
				final int pkg = EaProjectLoader.intValue(item.pdata1);
				if ("Package".equals(item.type) && context.registered.containsKey("package:" + pkg)) {
					context.packageObjects.put(item.id, pkg);
				}
			}
		}

		public void finish(final EaImportContext context) {
			for (EaPackage item : context.project.getPackages()) {
				// Root packages are models and stay without a parent.
				if (item.parentId != 0) {
					final ModelElement parent = (ModelElement) context.ids.get("package",
							item.parentId);
					if (parent == null) {
						context.error("Package " + item.name + ": parent " + item.parentId
								+ " not found");
					} else {
						parent.addChild((ModelElement) context.ids.get("package", item.id));
					}
				}
			}
		}
	}
}

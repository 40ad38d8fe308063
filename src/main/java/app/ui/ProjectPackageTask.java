package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports a project as a package (a ZIP file): the project is split into a .project root file,
 * one .vmd model file a root element (with its children) and a diagram, and a .modelIndices
 * index of them; the model loaders then repackage these under short unique file names.
 */
public class ProjectPackageTask extends ProgressTask {
	private final ModelContext2 project;
	private final File target;
	/**
	 * Set only when execute fails; it stays null after a successful export.
	 */
	private Exception error;

	public ProjectPackageTask(ModelContext2 project, File target) {
		this.project = project;
		this.target = target;
	}

	/** The error that stopped the export, or null. */
	public Exception getError() {
		return error;
	}

	public void execute() {
		setTitle(Messages.getInstance().translate("Export Project Package"));
		// A project without a file uses its name as the path.
		ProjectModel model = new ProjectModel(project.getName(),
				project.getFile() != null ? project.getFile().getPath() : project.getName());
		// The sink is closed even when splitting or repackaging fails. Failures are logged and
		// kept in error, not thrown.
		try (ResourceSink sink = new ResourceSink(new FileOutputStream(target))) {
			repackage(split(project), model, sink, this);
		}
		catch (Exception e) {
			ErrorLog.log(e);
			error = e;
		}
	}

	/** The project's resources as the model loaders read them, below a folder named after the project. */
	static ResourceProvider split(ModelContext2 project) throws IOException {
		// A null or blank name gives the folder "project". Slashes become underscores so the name
		// stays one folder, e.g. "a/b" gives "a_b".
		String root = project.getName() == null || project.getName().trim().length() == 0 ? "project"
				: project.getName().replace('/', '_');
		ResourceProvider resources = new ResourceProvider();
		JsonObject rootFile = new JsonObject();
		rootFile.put("id", project.getName());
		rootFile.put("name", project.getName());
		// The root file lists no children; the index names the model and diagram files.
		rootFile.put("children", new ArrayList<Object>());
		resources.put(root + "/.project", bytes(rootFile));

		IndexFile index = new IndexFile();
		for (ModelElement e : project.getDiagramContext().getRootElements()) {
			// One file per root element, named by its id, with its children nested inside.
			String path = "models/" + e.getId() + ".vmd";
			resources.put(root + "/" + path, bytes(toJson(e)));
			// Models get an index entry with path, type and name; diagrams below get only their
			// path.
			index.putEntry(e.getId(), new IndexEntry(path, e.getModelType(), e.getName()));
		}
		for (EditorTool d : project.getDiagrams()) {
			JsonObject json = new JsonObject();
			json.put("id", d.getId());
			json.put("type", d.getType());
			json.put("name", d.getName());
			List<Object> shapes = new ArrayList<Object>();
			for (DiagramShape s : d.getElements()) {
				JsonObject shape = new JsonObject();
				shape.put("id", s.getId());
				// A shape without a model element is written with a null element id.
				shape.put("element", s.getModel() != null ? s.getModel().getId() : null);
				shapes.add(shape);
			}
			json.put("shapes", shapes);
			String path = "diagrams/" + d.getId() + ".vmd";
			resources.put(root + "/" + path, bytes(json));
			index.setValue(d.getId(), path);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Written last, once every model and diagram has been entered in the index.
		IndexStore.getInstance().write(out, index);
		resources.put(root + "/.modelIndices", out.toByteArray());
		return resources;
	}

	private static JsonObject toJson(ModelElement e) {
		JsonObject json = new JsonObject();
		json.put("id", e.getId());
		json.put("type", e.getModelType());
		json.put("name", e.getName());
		JsonObject props = new JsonObject();
		for (Map.Entry<String, Object> p : e.getModelProperties().entrySet()) {
			Object v = p.getValue();
			// A property holding an element is written as that element's id, so references do not
			// nest. Other values are written as their text, and null stays null.
			props.put(p.getKey(), v instanceof ModelElement ? ((ModelElement) v).getId() : v == null ? null : v.toString());
		}
		json.put("properties", props);
		List<Object> children = new ArrayList<Object>();
		for (ModelElement child : e.getChildren()) {
			children.add(toJson(child));
		}
		json.put("children", children);
		return json;
	}

	private static byte[] bytes(JsonObject json) {
		// Always UTF-8, whatever the platform charset.
		return JsonParser.format(json).getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Runs the model loaders over the resources: each loads the resources it accepts in a first
	 * pass over all of them, then writes them to the sink in a second pass.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static void repackage(ResourceProvider resources, ProjectModel project, ResourceSink sink, ProgressMonitor monitor)
			throws Exception {
		// Loaders start, load and process in this order.
		ModelLoader[] loaders = { ModelFileRegistry.getInstance(), ModelIndexProcessor.getInstance() };
		for (ModelLoader loader : loaders) {
			loader.start(project);
		}
		try {
			// One result per resource. Where both loaders accept a resource, the later load
			// replaces the earlier result.
			Map<ResourceId, Object> results = new HashMap<ResourceId, Object>();
			// The first pass loads every resource before anything is written to the sink.
			for (ModelLoader loader : loaders) {
				for (ResourceId id : resources.getResources()) {
					if (loader.accepts(resources, id)) {
						results.put(id, loader.load(resources, id));
					}
				}
			}
			for (ModelLoader loader : loaders) {
				for (ResourceId id : resources.getResources()) {
					if (loader.accepts(resources, id)) {
						loader.process(resources, id, sink, results.get(id), monitor);
					}
				}
			}
		}
		finally {
			// Runs once all loaders have started, even when loading or processing throws.
			for (ModelLoader loader : loaders) {
				loader.finish(project);
			}
		}
	}
}

package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An import of a diagram and its procedures from an XML model file: each procedure element
 * (o:Procedure) gets a ProcedureImporter, each procedure symbol (o:ProcedureSymbol) a
 * ContainerImporter and each other symbol (o:...Symbol) a ShapeImporter. All importers prepare,
 * then load, then resolve; the procedures and a diagram of the shapes then go into the project.
 * Problems are reported to the project's error list.
 */
public class ImportContext {
	private final ModelContext2 project;
	private final List<ElementImporter> importers = new ArrayList<ElementImporter>();
	/**
	 * Insertion order keeps the file's order when the procedures are added. A repeated id replaces
	 * the earlier procedure.
	 */
	private final Map<String, ProcedureModel> procedures = new LinkedHashMap<String, ProcedureModel>();
	private final List<ShapeProvider> shapes = new ArrayList<ShapeProvider>();
	private final List<ModelRefCommand> commands = new ArrayList<ModelRefCommand>();
	private final List<String> problems = new ArrayList<String>();

	public ImportContext(ModelContext2 project) {
		this.project = project;
	}

	/** The child element that holds an element's name. */
	public String getNameElement() {
		return "a:Name";
	}

	/** The child element that holds an element's code. */
	public String getCodeElement() {
		return "a:Code";
	}

	public void register(ProcedureImporter importer) {
		procedures.put(importer.getProcedure().getId(), importer.getProcedure());
	}

	public void register(ShapeProvider importer) {
		shapes.add(importer);
	}

	public void register(ModelRefCommand command) {
		commands.add(command);
	}

	/** The imported model element with the given id in the source file, or null. */
	public ModelElement getModel(String id) {
		// Only procedures can be found by id, not symbols.
		return id == null ? null : procedures.get(id);
	}

	public void reportProblem(DiagramShape shape, SourceRef ref, String message) {
		// The message follows the id directly, with no separator added.
		String problem = ref.getName() + " " + shape.getId() + message;
		problems.add(problem);
		project.getDiagramContext().addError(problem);
	}

	public List<String> getProblems() {
		return problems;
	}

	/** Imports the file into the project; returns the new diagram. */
	public EditorTool importFile(File file) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities and DTDs are off, so parsing reads only the file itself.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		SourceRef root = new SourceRef(factory.newDocumentBuilder().parse(file));
		// Every importer exists before any prepares.
		collect(root);
		// Every importer is prepared before any loads and loaded before any resolves. References
		// between elements then resolve whatever their order in the file.
		for (ElementImporter importer : importers) {
			importer.prepare();
		}
		for (ElementImporter importer : importers) {
			importer.load();
		}
		for (ElementImporter importer : importers) {
			importer.resolve();
		}
		ModelContext3 models = project.getDiagramContext();
		// The procedures are added before the commands run, so the commands can find them.
		for (ProcedureModel procedure : procedures.values()) {
			models.add(procedure);
		}
		for (ModelRefCommand command : commands) {
			command.run(models);
		}
		EditorTool diagram = new EditorTool(models.newId(), "ImportedDiagram");
		diagram.setName(file.getName());
		for (ShapeProvider provider : shapes) {
			diagram.addShape(provider.getShape());
		}
		project.addDiagram(diagram);
		return diagram;
	}

	private void collect(SourceRef ref) {
		String name = ref.getName();
		// An element without an Id is not imported, but its children are still walked.
		if (ref.getAttribute("Id", null) != null) {
			if (name.equals("o:Procedure")) {
				importers.add(new ProcedureImporter(ref, this));
			} else if (name.equals("o:ProcedureSymbol")) {
				importers.add(new ContainerImporter(ref, this));
			} else if (name.startsWith("o:") && name.endsWith("Symbol")) {
				importers.add(new ShapeImporter(ref, this));
			}
		}
		// Depth-first, in document order.
		for (Iterator it = ref.children(); it.hasNext();) {
			collect((SourceRef) it.next());
		}
	}
}

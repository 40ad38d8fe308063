package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** What the model validator tells about a project file: its id (the file's path), name and summary. */
public class ProjectSummary {

	private final Project project;

	ProjectSummary(Project project) {
		this.project = project;
	}

	public String getId() {
		// Canonical path when it resolves; if that fails, the absolute path.
		try {
			return project.getFile().getCanonicalPath();
		} catch (Exception e) {
			return project.getFile().getAbsolutePath();
		}
	}

	public String getName() {
		return project.getDocument().getDocumentElement().getAttribute("name");
	}

	/** The build that wrote the file, where the file names one. */
	public String getBuild() {
		// Empty, not null, when the root element has no build attribute.
		return project.getDocument().getDocumentElement().getAttribute("build");
	}

	public String getPatch() {
		return project.getDocument().getDocumentElement().getAttribute("patch");
	}

	/** Name, file, counts of entries by kind and type, and the project files it refers to. */
	public String getSummary() {
		StringBuffer text = new StringBuffer();
		File file = project.getFile();
		text.append("Project: ").append(getName()).append('\n');
		// File.length gives 0 for a missing file.
		text.append("File: ").append(file.getAbsolutePath()).append(" (").append(file.length()).append(" bytes)\n");
		text.append("Models: ").append(project.getModels().size()).append('\n');
		text.append("Diagrams: ").append(project.getDiagrams().size()).append('\n');
		text.append("Shapes: ").append(project.getShapes().size()).append('\n');
		// Sorted by type name, so the counts list in a fixed order. For example, two Class and one
		// Actor give "Actor: 1" before "Class: 2".
		Map types = new TreeMap();
		for (Iterator i = project.getModels().iterator(); i.hasNext();) {
			String type = ((OpenModel) i.next()).getType();
			Integer n = (Integer) types.get(type);
			// The first entry of a type counts 1; each further one adds 1.
			types.put(type, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
		}
		for (Iterator i = types.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			text.append("  ").append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		}
		// A text property naming another project file makes that project a dependent one.
		for (Iterator i = project.getModels().iterator(); i.hasNext();) {
			// Searches every descendant of the model's node, not only its direct children.
			org.w3c.dom.NodeList props = ((OpenModel) i.next()).getNode().getElementsByTagName("property");
			for (int j = 0; j < props.getLength(); j++) {
				String value = ((org.w3c.dom.Element) props.item(j)).getAttribute("value");
				// Only values ending in the project extension count, and the match is case
				// sensitive.
				if (value.endsWith(ModelContext2.EXTENSION)) {
					String name = new File(value).getName();
					// The file name without directory or extension. A value met twice is listed
					// twice.
					text.append(ProjectController.DEPENDENT).append(name.substring(0, name.length() - ModelContext2.EXTENSION.length()))
							.append(" (").append(value).append(")\n");
				}
			}
		}
		return text.toString();
	}
}

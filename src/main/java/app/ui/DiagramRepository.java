package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagrams of a project, found by id or type; new diagrams are added to the project.
 */
public class DiagramRepository {
	private final ModelContext2 project;
	/**
	 * Only held and handed out here; callers add to and read the list directly.
	 */
	private final List<Object> changes = new ArrayList<Object>();

	public DiagramRepository(ModelContext2 project) {
		this.project = project;
	}

	public EditorTool findDiagram(String id) {
		for (EditorTool diagram : project.getDiagrams()) {
			// The first diagram with the id wins; null when there is none.
			if (diagram.getId().equals(id)) {
				return diagram;
			}
		}
		return null;
	}

	public List<EditorTool> getDiagramList(String type) {
		List<EditorTool> list = new ArrayList<EditorTool>();
		for (EditorTool diagram : project.getDiagrams()) {
			// type must not be null; diagrams without a type never match.
			if (type.equals(diagram.getType())) {
				list.add(diagram);
			}
		}
		return list;
	}

	public EditorTool createDiagram(DiagramCreateSpec spec) {
		// Always a DiagramRef with a fresh id from the diagram context. It is added to the project
		// first and opened only when spec.visible is set.
		DiagramRef diagram = new DiagramRef(project.getDiagramContext().newId(), spec.diagramType);
		project.addDiagram(diagram);
		if (spec.visible) {
			DiagramManager.getInstance().openDiagram(diagram);
		}
		return diagram;
	}

	/** Links waiting to be brought up to date. */
	public List<Object> getChanges() {
		return changes;
	}
}

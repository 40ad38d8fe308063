package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * The wireframe diagrams of the open project as state models see them (DiagramProfile).
 */
public class DiagramProfiles {
	/**
	 * Only static lookups; never instantiated.
	 */
	private DiagramProfiles() {
	}

	/** The diagram the state belongs to, or null. */
	public static DiagramProfile find(StateRef stateRef) {
		// Null when no project is open, and also when no diagram id matches the state's.
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		if (project != null) {
			for (EditorTool diagram : project.getDiagrams()) {
				// Each hit makes a new DiagramProfile, so two calls never return the same object.
				if (diagram.getId().equals(stateRef.getDiagramId())) {
					return new DiagramProfile(project, diagram);
				}
			}
		}
		return null;
	}

	/** The model types of the elements shown on the open project's wireframe diagrams. */
	public static Set<String> getElementTypes() {
		Set<String> types = new HashSet<String>();
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		if (project != null) {
			for (EditorTool diagram : project.getDiagrams()) {
				// Only wireframe diagram types are read. Shapes without a model element are
				// skipped, and repeated types collapse in the set.
				if (WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType())) {
					for (DiagramShape shape : diagram.getElements()) {
						if (shape.getModel() != null) {
							types.add(shape.getModel().getModelType());
						}
					}
				}
			}
		}
		// Empty, never null, when no project is open.
		return types;
	}
}

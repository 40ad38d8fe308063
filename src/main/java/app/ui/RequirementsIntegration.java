package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's requirements server integration (ApplicationContext.getIntegration): the A3
 * integration with the workbench as its host, plus the jobs of the Team menu's requirements items.
 */
public class RequirementsIntegration extends AbstractA3Integration {

	/**
	 * Adds the server resources the user picks as references of the diagram (kept in its
	 * a3References property); returns how many were added.
	 */
	public int addReferences(EditorTool diagram) {
		A3Reference[] picked = selectNewReference();
		int added = 0;
		// A null array from selectNewReference adds nothing and returns 0.
		for (int i = 0; picked != null && i < picked.length; i++) {
			if (getStore().getResourceController().addReference(getStore().getProject(), picked[i].getId(), diagram.getName(), "diagram:" + diagram.getId())) {
				List<String> refs = new ArrayList<String>();
				// The property is replaced by a new list of the old links plus the new one; a
				// value that is not a List is dropped.
				Object old = diagram.getProperty("a3References");
				if (old instanceof List) {
					refs.addAll((List<String>) old);
				}
				refs.add(picked[i].getLink());
				diagram.setProperty("a3References", refs);
				// Counts only references the server accepted.
				added++;
			}
		}
		return added;
	}

	/** The open project's requirements (the elements the requirements items work on). */
	public static ModelElement[] projectRequirements() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// No open project gives an empty array, not null.
		return project == null ? new ModelElement[0] : project.getDiagramContext().getElementsByType("Requirement");
	}
}

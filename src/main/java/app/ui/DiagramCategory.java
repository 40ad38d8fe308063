package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The diagrams of a project of one diagram type.
 */
public class DiagramCategory {
	private final String type;
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();

	public DiagramCategory(String type) {
		this.type = type;
	}

	/** The project's categories, one for each diagram type it has, in the order first met. */
	public static Iterator<DiagramCategory> getCategories(ModelContext2 project) {
		// Insertion order lists categories in the order their first diagram appears.
		Map<String, DiagramCategory> categories = new LinkedHashMap<String, DiagramCategory>();
		for (EditorTool diagram : project.getDiagrams()) {
			// Diagrams without a type share one category under the null key, which isHidden
			// reports.
			DiagramCategory category = categories.get(diagram.getType());
			if (category == null) {
				category = new DiagramCategory(diagram.getType());
				categories.put(diagram.getType(), category);
			}
			category.diagrams.add(diagram);
		}
		return categories.values().iterator();
	}

	public String getType() {
		return type;
	}

	/** A category of no diagram type (diagrams without a type) is not listed. */
	public boolean isHidden() {
		return type == null;
	}

	public EditorTool[] getDiagrams() {
		// A new array each time, so callers cannot change the category's list.
		return diagrams.toArray(new EditorTool[diagrams.size()]);
	}
}

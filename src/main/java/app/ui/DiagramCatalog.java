package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A project's diagrams grouped by diagram type, in the order the project holds them. */
public class DiagramCatalog {
	/**
	 * Insertion order keeps the types in the order of each type's first diagram.
	 */
	private final Map<String, DiagramType> types = new LinkedHashMap<String, DiagramType>();
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();

	public DiagramCatalog(EditorTool[] diagrams) {
		for (EditorTool diagram : diagrams) {
			this.diagrams.add(diagram);
			DiagramType type = types.get(diagram.getType());
			if (type == null) {
				type = new DiagramType(diagram.getType());
				types.put(diagram.getType(), type);
			}
			type.add(diagram);
		}
	}

	/** The DiagramTypes that have diagrams. */
	public Iterator<DiagramType> diagramTypes() {
		return types.values().iterator();
	}

	public EditorTool findById(String id) {
		for (EditorTool diagram : diagrams) {
			// A linear scan; the first diagram with an equal id wins.
			if (diagram.getId().equals(id)) {
				return diagram;
			}
		}
		return null;
	}
}

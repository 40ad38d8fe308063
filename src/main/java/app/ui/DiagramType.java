package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** One diagram type of a DiagramCatalog and the project's diagrams of that type. */
public class DiagramType {
	private final String typeName;
	/**
	 * Kept in the order added. diagrams() iterates this list itself, so the iterator's remove
	 * changes it.
	 */
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();

	DiagramType(String typeName) {
		this.typeName = typeName;
	}

	void add(EditorTool diagram) {
		diagrams.add(diagram);
	}

	public String getTypeName() {
		return typeName;
	}

	public Iterator<EditorTool> diagrams() {
		return diagrams.iterator();
	}
}

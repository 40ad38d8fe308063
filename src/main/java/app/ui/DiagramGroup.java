/*
 * Keeps a type name and the diagrams in the order added; only classes in app.ui can add diagrams
 * to it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The diagrams of one type in a project.
 */
public class DiagramGroup {
	private final String type;
	private final List<EditorTool> diagrams = new ArrayList<EditorTool>();

	public DiagramGroup(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * Neither the diagram's type nor duplicates are checked here.
	 */
	void add(EditorTool diagram) {
		diagrams.add(diagram);
	}

	public Iterator<EditorTool> diagrams() {
		return diagrams.iterator();
	}
}

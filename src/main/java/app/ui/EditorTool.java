package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram of the project: its id, diagram type, name and the shapes on it.
 */
public class EditorTool {
	private final String id;
	private final String type;
	private String name;
	private final List<DiagramShape> shapes = new ArrayList<DiagramShape>();

	public EditorTool(String id, String type) {
		this.id = id;
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public void addShape(DiagramShape shape) {
		shapes.add(shape);
	}

	public DiagramShape[] getElements() {
		return shapes.toArray(new DiagramShape[shapes.size()]);
	}

	public String toString() {
		return name;
	}
}

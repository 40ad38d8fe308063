package app.ui;

/**
 * A kind of diagram a plug-in makes for a document: the diagram type, and the name a new one gets
 * (followed by the document's name).
 */
public class DiagramTemplate {
	/**
	 * Both fields are fixed at construction, so a template never changes.
	 */
	private final String diagramType;
	private final String name;

	public DiagramTemplate(String diagramType, String name) {
		this.diagramType = diagramType;
		this.name = name;
	}

	public String getDiagramType() {
		return diagramType;
	}

	public String getName() {
		return name;
	}
}

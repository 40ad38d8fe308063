package app.ui;

/**
 * Finds and makes the diagrams of templates for documents in the open project: a document's
 * diagram of a template is the project's diagram of the template's type that the document owns.
 */
public class DiagramFactory {
	/** The document's diagram of the template, or null. */
	public static EditorTool findDiagram(DiagramTemplate template, Document document) {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			for (EditorTool diagram : project.getDiagrams()) {
				// The owner is compared by identity, and the first match in the project's order is
				// returned. With no open project the result is null.
				if (template.getDiagramType().equals(diagram.getType()) && diagram.getOwnerElement() == document) {
					return diagram;
				}
			}
		}
		return null;
	}

	/** Makes the document's diagram of the template in the open project, named after both. */
	public static EditorTool createDiagram(DiagramTemplate template, Document document) {
		// For example, template "Report" and document "Sales" give "Report - Sales". A document
		// without a name gives just "Report".
		String name = document.getName() == null ? template.getName() : template.getName() + " - " + document.getName();
		// The diagram is made writable and not shown. DiagramManager.createDiagram needs an open
		// project.
		EditorTool diagram = DiagramManager.getInstance().createDiagram(template.getDiagramType(), name, false, false);
		diagram.setOwnerElement(document);
		return diagram;
	}
}

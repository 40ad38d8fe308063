package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the tasks of a business process diagram into the use cases of a new use case diagram.
 */
class UseCaseTransition {

	private static List<DiagramShape> tasks(EditorTool tool) {
		List<DiagramShape> found = new ArrayList<DiagramShape>();
		for (DiagramShape s : tool.getElements()) {
			// Shapes without a model are skipped.
			if (s.getModel() != null && "BPTask".equals(s.getModel().getModelType())) {
				found.add(s);
			}
		}
		return found;
	}

	/** A diagram can be transited when it shows at least one task. */
	boolean canTransit(ProcedureSelectionTool tool) {
		return !tasks(tool).isEmpty();
	}

	/** Makes and shows a use case diagram with a use case for each task. */
	EditorTool transit(ProcedureSelectionTool tool) {
		DiagramManager manager = tool.getDiagramManager();
		ModelContext3 models = manager.getProjectContext().getDiagramContext();
		// The new diagram takes the name of the process diagram.
		EditorTool diagram = manager.createDiagram("UseCaseDiagram", tool.getName(), false, false);
		// The use cases are stacked in one column at x 20, 80 apart: y 20, 100, 180 and on.
		int y = 20;
		for (DiagramShape task : tasks(tool)) {
			ModelElement useCase = models.createElement("UseCase");
			useCase.setName(task.getModel().getName());
			DiagramShape shape = new DiagramShape(models.newId(), useCase);
			shape.setLocation(new java.awt.Point(20, y));
			diagram.addShape(shape);
			y += 80;
		}
		manager.openDiagram(diagram);
		return diagram;
	}
}

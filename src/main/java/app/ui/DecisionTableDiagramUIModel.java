/*
 * Exposes a decision table diagram through the plug-in diagram interface. Its id and name come
 * from the wrapped diagram, and its project comes from the held project context passed through
 * PluginProject.
 */
package app.ui;

import com.vp.plugin.diagram.IDTBDecisionTableEditorDiagramUIModel;
import com.vp.plugin.model.IProject;

/**
 * The plug-in view of a decision table diagram of a project.
 */
public class DecisionTableDiagramUIModel implements IDTBDecisionTableEditorDiagramUIModel {

	private final DecisionTableDiagram diagram;
	private final ModelContext2 project;

	public DecisionTableDiagramUIModel(DecisionTableDiagram diagram, ModelContext2 project) {
		this.diagram = diagram;
		this.project = project;
	}

	/**
	 * DecisionTableContentManager casts to this class and uses this getter to reach the diagram's
	 * decision table.
	 */
	public DecisionTableDiagram getDiagram() {
		return diagram;
	}

	public String getId() {
		return diagram.getId();
	}

	public String getName() {
		return diagram.getName();
	}

	public IProject getProject() {
		return PluginProject.of(project);
	}
}

package app.ui;

/**
 * Makes the render view of a wireframe state: its diagram in the overview of the state.
 */
public class ViewRegistry {

	/** Null when the state's diagram is not in the open project. */
	public static DiagramRenderView findView(StateRef state) {
		EditorTool diagram = DiagramUtils.findDiagram(state);
		// No diagram means no view.
		if (diagram == null) {
			return null;
		}
		DiagramRenderView view = new DiagramRenderView();
		view.diagram = diagram;
		view.quality = 6;
		view.showLabels = true;
		// Starts with an empty rectangle for the bounds.
		view.bounds = new java.awt.Rectangle();
		OverviewMode overview = new OverviewMode();
		overview.setEnabled(true);
		overview.setState(new WireframeState(state.getState()));
		// The mode and the view point at each other, so both links are set before the view is
		// returned.
		overview.setView(view);
		view.overviewMode = overview;
		return view;
	}
}

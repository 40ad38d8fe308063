package app.ui;

import javax.swing.JComponent;

/**
 * The panel of a View Editor tab: it edits the view its controller shows.
 */
public class ViewEditorTab extends ViewEditorPanel {
	private final ViewEditorController controller;

	public ViewEditorTab(ViewEditorController controller) {
		this.controller = controller;
	}

	public JComponent getEditorComponent() {
		return controller;
	}

	/** A closed tab lets go of its diagram and the global mouse listener. */
	@Override
	public void removeNotify() {
		// Swing calls removeNotify whenever the tab leaves its parent, not only when it is closed.
		super.removeNotify();
		clear();
	}

	/** The controller's view, as its diagram element. */
	public ProxyLink[] getSelection(boolean create) {
		DbView view = controller.getView();
		if (view == null) {
			// An empty array, not null, when no view is shown.
			return new ProxyLink[0];
		}
		// A new element on each call, so no two callers share one.
		DbColumnElement element = new DbColumnElement();
		element.setModel(view);
		return new ProxyLink[] {element};
	}
}

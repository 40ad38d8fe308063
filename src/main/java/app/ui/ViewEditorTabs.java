package app.ui;

import java.awt.Component;

/**
 * The View Editor tabs (ViewEditorController) among the main window's diagram tabs.
 */
class ViewEditorTabs {
	/** Closes every View Editor tab, leaving the other diagrams open. */
	void closeAllTabs() {
		DiagramManager diagrams = DiagramManager.getInstance();
		// getComponents returns a copy of the array, so closing tabs inside the loop skips none.
		for (Component c : diagrams.getPane().getComponents()) {
			if (c instanceof ViewEditorController) {
				diagrams.close(c);
			}
		}
	}
}

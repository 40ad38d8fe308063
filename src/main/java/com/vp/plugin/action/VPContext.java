package com.vp.plugin.action;

import app.ui.PluginProject;
import com.vp.plugin.model.IProject;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

/**
 * The place an action is chosen in, such as a diagram's popup menu.
 */
public interface VPContext {

	/** The project open in the main window, as plug-ins read it; null when none is open. */
	default IProject getProject() {
		// Looks up the open project on every call, so the result follows project switches.
		return PluginProject.open();
	}

	/** The plug-in model adapters of the open project's elements; null when none is open. */
	default ModelRepository getModelRepository() {
		// Read once, so the null check and the call below use the same project.
		PluginProject project = PluginProject.open();
		return project == null ? null : project.getModelRepository();
	}
}

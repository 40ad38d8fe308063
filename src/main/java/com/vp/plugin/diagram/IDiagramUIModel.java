package com.vp.plugin.diagram;

import com.vp.plugin.model.IProject;

/**
 * A diagram of the open project as a plug-in reads it.
 */
public interface IDiagramUIModel {

	String getId();

	String getName();

	/**
	 * The project the diagram belongs to, as plug-ins read it.
	 */
	IProject getProject();
}

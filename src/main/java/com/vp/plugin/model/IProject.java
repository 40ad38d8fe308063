package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The open project as a plug-in reads it.
 */
public interface IProject {

	/**
	 * The project's id, apart from its name below.
	 */
	String getId();

	String getName();

	/** The project's model elements of the given type, at any level, as IModelElements. */
	Iterator allLevelModelElementIterator(String modelType);
}

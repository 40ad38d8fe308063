package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * A model element as a plug-in reads it: its id, type, name and properties.
 */
public interface ModelElement {

	String getId();

	String getType();

	String getName();

	/**
	 * Each typed getter takes the property name as its key.
	 */
	boolean getPropertyAsBoolean(String propertyname);

	String getPropertyAsString(String propertyname);

	int getPropertyAsInt(String propertyname);

	ModelElement getPropertyAsModelElement(String propertyname);

	/**
	 * A raw Iterator, so callers cast each element.
	 */
	Iterator getStereotype();

	ModelRepository getModelRepository();
}

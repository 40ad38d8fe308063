package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * A data type of the plug-in model.
 */
public abstract class DataTypeImpl extends ModelElementImpl {

	public abstract String getTypeAsString();

	/**
	 * Takes no connector. The overload below lets the caller pick one.
	 */
	public abstract String getFullPath();

	/** The names of the type's owners and of the type, joined by the connector. */
	public abstract String getFullPath(String connector);
}

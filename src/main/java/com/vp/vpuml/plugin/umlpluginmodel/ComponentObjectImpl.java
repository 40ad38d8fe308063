package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * A component object of the plug-in model.
 */
public abstract class ComponentObjectImpl extends ModelElementImpl {

	/**
	 * A raw Iterator, so callers cast each element.
	 */
	public abstract Iterator getAttributeLinks();
}

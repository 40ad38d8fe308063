package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * A class of the plug-in model.
 */
public abstract class ClassImpl extends ModelElementImpl {

	/**
	 * A raw Iterator, so callers cast each element.
	 */
	public abstract Iterator getTemplateParameter();
}

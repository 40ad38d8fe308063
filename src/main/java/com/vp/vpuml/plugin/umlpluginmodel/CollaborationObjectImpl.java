package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * An object of a collaboration diagram in the plug-in model.
 */
public abstract class CollaborationObjectImpl extends ModelElementImpl {

	public abstract String getSequenceNumber();

	/**
	 * A raw Iterator, so callers cast each element.
	 */
	public abstract Iterator getAttributeLinks();
}

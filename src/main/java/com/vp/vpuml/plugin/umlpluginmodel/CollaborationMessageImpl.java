package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * A message of a collaboration diagram in the plug-in model.
 */
public abstract class CollaborationMessageImpl extends ModelElementImpl {

	/**
	 * A String, unlike the int sequence number of flow of events containers.
	 */
	public abstract String getSequenceNumber();
}

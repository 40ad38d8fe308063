package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * A flow of events step container of a use case in the plug-in model.
 */
public abstract class FlowOfEventItemContainerImpl extends ModelElementImpl {

	public abstract String getItemValue();

	/**
	 * An int, unlike the String sequence numbers of collaboration elements.
	 */
	public abstract int getSequenceNumber();
}

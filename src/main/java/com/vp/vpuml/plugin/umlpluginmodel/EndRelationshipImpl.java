package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * A relationship with two ends (say an association) of the plug-in model.
 */
public abstract class EndRelationshipImpl extends ModelElementImpl {
}

/*
 * Result holding the server's feature names as a string array, stored and returned as given, with
 * no null check.
 */
package com.vp.postmania.model;

/** The discussion features the server offers. */
public class TWKPostManiaCheckFeatureResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private String[] features;

	public String[] getFeatures() {
		return features;
	}

	public void setFeatures(String[] features) {
		this.features = features;
	}
}

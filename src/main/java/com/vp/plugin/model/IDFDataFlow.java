package com.vp.plugin.model;

/**
 * A data flow of a data flow diagram.
 */
public interface IDFDataFlow extends IModelElement {

	int getQualityScore();

	void setQualityScore(int score);

	String getQualityReason();

	void setQualityReason(String reason);

	/**
	 * True when the data moves both ways along the flow.
	 */
	boolean isBidirectional();

	void setBidirectional(boolean isBidirectional);
}

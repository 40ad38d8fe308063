package com.vp.plugin.model;

/**
 * A data store of a data flow diagram.
 */
public interface IDFDataStore extends IModelElement {

	int getQualityScore();

	void setQualityScore(int score);

	String getQualityReason();

	void setQualityReason(String reason);

	int getType();

	void setType(int type);

	/**
	 * The store's own data flow id, apart from the model id of getId().
	 */
	String getDfId();

	void setDfId(String id);
}

/*
 * Reply data with a single topic summary array, null in a fresh instance; the setter stores the
 * caller's array without copying.
 */
package com.vp.postmania.model;

/** The diagram's topics after posting. */
public class TWKPostmaniaPostTopicResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKTopicSummary[] topics;

	public TWKTopicSummary[] getTopics() {
		return topics;
	}

	public void setTopics(TWKTopicSummary[] topics) {
		this.topics = topics;
	}
}

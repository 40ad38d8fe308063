/*
 * Reply data wrapping one topic detail, which stays null in a fresh instance until the setter
 * runs.
 */
package com.vp.postmania.model;

/** The opened topic. */
public class TWKPostmaniaOpenTopicResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKTopicDetail topic;

	public TWKTopicDetail getTopic() {
		return topic;
	}

	public void setTopic(TWKTopicDetail topic) {
		this.topic = topic;
	}
}

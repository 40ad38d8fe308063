/*
 * Request data naming one topic by id. lastReplyAt starts null and is set separately, so a request
 * built by the constructor alone carries no reply time.
 */
package com.vp.postmania.model;

/** Opens a topic. */
public class TWKPostmaniaOpenTopicRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private int topicId;
	private Long lastReplyAt;

	public TWKPostmaniaOpenTopicRequestData(TWKPostManiaClientRefreshHash hash, int topicId) {
		super(hash);
		this.topicId = topicId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public Long getLastReplyAt() {
		return lastReplyAt;
	}

	public void setLastReplyAt(Long lastReplyAt) {
		this.lastReplyAt = lastReplyAt;
	}
}

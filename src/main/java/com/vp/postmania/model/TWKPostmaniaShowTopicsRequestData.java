/*
 * Request data whose only field of its own is latestTopicReplyAt, which is boxed and stays null
 * until set, so null differs from a time of 0.
 */
package com.vp.postmania.model;

/** Asks for the open diagram's topics. */
public class TWKPostmaniaShowTopicsRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private Long latestTopicReplyAt;

	public TWKPostmaniaShowTopicsRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public Long getLatestTopicReplyAt() {
		return latestTopicReplyAt;
	}

	public void setLatestTopicReplyAt(Long latestTopicReplyAt) {
		this.latestTopicReplyAt = latestTopicReplyAt;
	}
}

/*
 * Reply data holding the replies as one array, null until set; the setter keeps the caller's array
 * rather than a copy.
 */
package com.vp.postmania.model;

/** The topic's replies after posting. */
public class TWKPostmaniaPostReplyResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKTopicReply[] replies;

	public TWKTopicReply[] getReplies() {
		return replies;
	}

	public void setReplies(TWKTopicReply[] replies) {
		this.replies = replies;
	}
}

/*
 * Reply data for a refresh, made of five arrays that are filled independently through setters and
 * are each null until set. Beyond the ones the class comment lists, it also carries topic replies.
 * A caller has to test each array for null before iterating it.
 */
package com.vp.postmania.model;

/** What changed since the last refresh hash: topics of the open diagram (null when none changed), new notifications, members and pushed messages. */
public class TWKPostmaniaRefreshResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKTopicSummary[] topics;
	private TWKNotification[] notifications;
	private TWKAuthorLookup[] members;
	private TWKPushMessage[] messages;
	/**
	 * Holds TWKTopicReply items, set and read the same way as the other four arrays.
	 */
	private TWKTopicReply[] replies;

	public TWKTopicSummary[] getTopics() {
		return topics;
	}

	public void setTopics(TWKTopicSummary[] topics) {
		this.topics = topics;
	}

	public TWKNotification[] getNotifications() {
		return notifications;
	}

	public void setNotifications(TWKNotification[] notifications) {
		this.notifications = notifications;
	}

	public TWKAuthorLookup[] getMembers() {
		return members;
	}

	public void setMembers(TWKAuthorLookup[] members) {
		this.members = members;
	}

	public TWKPushMessage[] getMessages() {
		return messages;
	}

	public void setMessages(TWKPushMessage[] messages) {
		this.messages = messages;
	}

	public TWKTopicReply[] getReplies() {
		return replies;
	}

	public void setReplies(TWKTopicReply[] replies) {
		this.replies = replies;
	}
}

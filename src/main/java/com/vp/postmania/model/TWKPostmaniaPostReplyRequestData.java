/*
 * Request data for a reply. The constructor fixes only the target topic; content, the x, y, width,
 * height area, the project revision and the users to notify are all set afterwards. Ints default
 * to 0 and the string and array to null. A reply whose area setters never run therefore travels as
 * a 0-by-0 area at 0,0.
 */
package com.vp.postmania.model;

/** Posts a reply to a topic. */
public class TWKPostmaniaPostReplyRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private int topicId;
	private String content;
	private int x;
	private int y;
	private int width;
	private int height;
	private int projectRevision;
	/**
	 * Stored as the caller's array, not a copy; null when no users were set.
	 */
	private int[] notifyUserIds;

	public TWKPostmaniaPostReplyRequestData(TWKPostManiaClientRefreshHash hash, int topicId) {
		super(hash);
		this.topicId = topicId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getProjectRevision() {
		return projectRevision;
	}

	public void setProjectRevision(int projectRevision) {
		this.projectRevision = projectRevision;
	}

	public int[] getNotifyUserIds() {
		return notifyUserIds;
	}

	public void setNotifyUserIds(int[] notifyUserIds) {
		this.notifyUserIds = notifyUserIds;
	}
}

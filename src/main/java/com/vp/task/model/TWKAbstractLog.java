package com.vp.task.model;

/**
 * An entry of a task's log: its type (0 the description, 1 and 2 comments, 3 to 17 changes of
 * the task), who made it and when, its text and the files attached to it.
 */
public class TWKAbstractLog {
	/**
	 * A plain int. Nothing here checks that it lies in 0 to 17.
	 */
	private final int type;
	private final String author;
	private final long time;
	private final String text;
	/**
	 * Final and set once, but the array is shared with the caller, not copied.
	 */
	private final TWKTaskAttachment[] attachments;

	public TWKAbstractLog(int type, String author, long time, String text, TWKTaskAttachment[] attachments) {
		this.type = type;
		this.author = author;
		this.time = time;
		this.text = text;
		this.attachments = attachments;
	}

	public int getType() {
		return type;
	}

	public String getAuthor() {
		return author;
	}

	public long getTime() {
		return time;
	}

	public String getText() {
		return text;
	}

	public TWKTaskAttachment[] getAttachments() {
		return attachments;
	}
}

/*
 * A topic's full data in one serializable object: a nested summary plus the fields the summary
 * lacks. The area is four boxed Integers, so each part may be null on its own, unlike the int area
 * of the post requests. projectRevision is a plain int that reads 0 when unset. Contents and
 * replies are arrays kept as set.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** An opened topic: its summary, the diagram area and revision it was posted on, its contents and replies. */
public class TWKTopicDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	private TWKTopicSummary summary;
	private int projectRevision;
	private String modelId;
	/**
	 * Test for null before unboxing, since assigning a null Integer to an int throws
	 * NullPointerException.
	 */
	private Integer x;
	private Integer y;
	private Integer width;
	private Integer height;
	private TWKTopicContent[] contents;
	private TWKTopicReply[] replies;

	public TWKTopicSummary getSummary() {
		return summary;
	}

	public void setSummary(TWKTopicSummary summary) {
		this.summary = summary;
	}

	public int getProjectRevision() {
		return projectRevision;
	}

	public void setProjectRevision(int projectRevision) {
		this.projectRevision = projectRevision;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public TWKTopicContent[] getContents() {
		return contents;
	}

	public void setContents(TWKTopicContent[] contents) {
		this.contents = contents;
	}

	public TWKTopicReply[] getReplies() {
		return replies;
	}

	public void setReplies(TWKTopicReply[] replies) {
		this.replies = replies;
	}
}

package com.vp.postmania.model;

import java.io.Serializable;

/** A notification of a topic or reply for the user. */
public class TWKNotification implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	/**
	 * Boxed, so it may be null when no action type came; unboxing it then throws.
	 */
	private Integer actionType;
	private int topicId;
	private String subject;
	private String content;
	/**
	 * Posting time as a long; 0 until set.
	 */
	private long postAt;
	/** Why the user got it: 1 a reply to the user's topic, 2 a new topic and 3 a reply on a followed diagram, 5 the user was named. */
	private int countType;

	/** The repository project and the diagram (its id) of the topic. */
	private String projectName;
	private String diagramId;

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(String diagramId) {
		this.diagramId = diagramId;
	}

	public int getCountType() {
		return countType;
	}

	public void setCountType(int countType) {
		// Stores any value as given; only 1, 2, 3 and 5 are listed on the field.
		this.countType = countType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		// Null clears the action type, and getActionType then returns null.
		this.actionType = actionType;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getPostAt() {
		return postAt;
	}

	public void setPostAt(long postAt) {
		this.postAt = postAt;
	}
}

/*
 * A topic's list entry, sent as an element of the topic arrays in the show-topics, post-topic and
 * refresh replies. It holds the ids, subject, optional action type and model selection, a text
 * preview, the post and last-reply times, the author id, the marks and the invoked member ids.
 * Primitive fields read 0 when unset, and boxed or array fields read null.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** A topic as the topic list shows it. Times are milliseconds since 1970. */
public class TWKTopicSummary implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int diagramId;
	private String modelId;
	private String subject;
	/**
	 * Boxed like the post-topic request's actionType, so an unset action stays null rather than
	 * becoming 0.
	 */
	private Integer actionType;
	private String compositeId;
	/**
	 * Same shape as the selectedModelIds array the post-topic request sends.
	 */
	private String[] selectedModelIds;
	private String previewContent;
	private long postAt;
	private long lastReplyAt;
	private int postBy;
	private TWKContentMark[] marks;
	/**
	 * Member ids as a plain int array, kept as set without copying; null if never set.
	 */
	private int[] invokedMembers;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(int diagramId) {
		this.diagramId = diagramId;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public String getCompositeId() {
		return compositeId;
	}

	public void setCompositeId(String compositeId) {
		this.compositeId = compositeId;
	}

	public String[] getSelectedModelIds() {
		return selectedModelIds;
	}

	public void setSelectedModelIds(String[] selectedModelIds) {
		this.selectedModelIds = selectedModelIds;
	}

	public String getPreviewContent() {
		return previewContent;
	}

	public void setPreviewContent(String previewContent) {
		this.previewContent = previewContent;
	}

	public long getPostAt() {
		return postAt;
	}

	public void setPostAt(long postAt) {
		this.postAt = postAt;
	}

	public long getLastReplyAt() {
		return lastReplyAt;
	}

	public void setLastReplyAt(long lastReplyAt) {
		this.lastReplyAt = lastReplyAt;
	}

	public int getPostBy() {
		return postBy;
	}

	public void setPostBy(int postBy) {
		this.postBy = postBy;
	}

	public TWKContentMark[] getMarks() {
		return marks;
	}

	public void setMarks(TWKContentMark[] marks) {
		this.marks = marks;
	}

	public int[] getInvokedMembers() {
		return invokedMembers;
	}

	public void setInvokedMembers(int[] invokedMembers) {
		this.invokedMembers = invokedMembers;
	}
}

/*
 * Request data for a new topic. The constructor fixes only the target diagram by its int id, and
 * every other field is set afterwards. The area is four plain ints that read 0 when never set, and
 * the text comes as an array of content pieces. The model id, action type, composite id and
 * selected model ids are optional, and each is null when unset. Arrays are kept as passed, without
 * copying.
 */
package com.vp.postmania.model;

/** Posts a new topic on a diagram. */
public class TWKPostmaniaPostTopicRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private int diagramId;
	private String subject;
	private int x;
	private int y;
	private int width;
	private int height;
	/**
	 * One entry per piece of text; Java serialization keeps the array order as given.
	 */
	private TWKTopicContent[] contents;
	private int projectRevision;
	private int[] notifyUserIds;
	private String modelId;
	/**
	 * Boxed so that null marks an unset action, distinct from any number including 0.
	 */
	private Integer actionType;
	private String compositeId;
	private String[] selectedModelIds;

	public TWKPostmaniaPostTopicRequestData(TWKPostManiaClientRefreshHash hash, int diagramId) {
		super(hash);
		this.diagramId = diagramId;
	}

	public int getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(int diagramId) {
		this.diagramId = diagramId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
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

	public TWKTopicContent[] getContents() {
		return contents;
	}

	public void setContents(TWKTopicContent[] contents) {
		this.contents = contents;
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

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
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
}

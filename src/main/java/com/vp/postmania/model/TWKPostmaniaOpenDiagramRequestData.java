/*
 * Request data for opening a diagram, filled by one of two constructors. The int form sets only
 * twDiagramId, leaving both string ids null and create false. The other form sets projectId,
 * diagramId and create, leaving twDiagramId at 0. A receiver tells the two forms apart only by
 * which fields are set. latestTopicReplyAt stays null under either constructor until its setter
 * runs.
 */
package com.vp.postmania.model;

/** Opens a diagram's discussion, by server id or by project and diagram id. */
public class TWKPostmaniaOpenDiagramRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private int twDiagramId;
	private String projectId;
	private String diagramId;
	/**
	 * Defaults to false, and the int constructor never sets it.
	 */
	private boolean create;
	/**
	 * Boxed so that null, the value until the setter is called, differs from a time of 0.
	 */
	private Long latestTopicReplyAt;

	public TWKPostmaniaOpenDiagramRequestData(TWKPostManiaClientRefreshHash hash, int twDiagramId) {
		super(hash);
		this.twDiagramId = twDiagramId;
	}

	public TWKPostmaniaOpenDiagramRequestData(TWKPostManiaClientRefreshHash hash, String projectId, String diagramId, boolean create) {
		super(hash);
		this.projectId = projectId;
		this.diagramId = diagramId;
		this.create = create;
	}

	public int getTwDiagramId() {
		return twDiagramId;
	}

	public void setTwDiagramId(int twDiagramId) {
		this.twDiagramId = twDiagramId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(String diagramId) {
		this.diagramId = diagramId;
	}

	public boolean isCreate() {
		return create;
	}

	public void setCreate(boolean create) {
		this.create = create;
	}

	public Long getLatestTopicReplyAt() {
		return latestTopicReplyAt;
	}

	public void setLatestTopicReplyAt(Long latestTopicReplyAt) {
		this.latestTopicReplyAt = latestTopicReplyAt;
	}
}

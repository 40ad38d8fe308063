/*
 * Request data built from the client's refresh hash, the diagram id and whether to follow or stop
 * following; the hash goes to the TWKPostmaniaRequestData constructor.
 */
package com.vp.postmania.model;

/** Follows or stops following a diagram. */
public class TWKPostManiaFollowDiagramRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private String diagramId;
	private boolean follow;
	/**
	 * The constructor does not set this, so it stays null unless setProjectId is called before the
	 * request is sent.
	 */
	private String projectId;

	public TWKPostManiaFollowDiagramRequestData(TWKPostManiaClientRefreshHash hash, String diagramId, boolean follow) {
		super(hash);
		this.diagramId = diagramId;
		this.follow = follow;
	}

	public String getDiagramId() {
		return diagramId;
	}

	public void setDiagramId(String diagramId) {
		this.diagramId = diagramId;
	}

	public boolean isFollow() {
		return follow;
	}

	public void setFollow(boolean follow) {
		this.follow = follow;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

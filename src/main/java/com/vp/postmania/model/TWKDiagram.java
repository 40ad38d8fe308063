package com.vp.postmania.model;

import java.io.Serializable;

/** A diagram as the team server knows it: its server id, the project revision it was committed in, whether the user follows it, and its topics. */
public class TWKDiagram implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The server's numeric id, apart from diagramId, the diagram's id in the project.
	 */
	private int id;
	private String projectId;
	private String diagramId;
	private int projectRevision;
	/**
	 * False until set, so a diagram whose flag was never set counts as not followed.
	 */
	private boolean followed;
	/**
	 * Null until set, which is not the same as an empty array of topics.
	 */
	private TWKTopicSummary[] topics;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getProjectRevision() {
		return projectRevision;
	}

	public void setProjectRevision(int projectRevision) {
		this.projectRevision = projectRevision;
	}

	public boolean isFollowed() {
		return followed;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
	}

	public TWKTopicSummary[] getTopics() {
		return topics;
	}

	public void setTopics(TWKTopicSummary[] topics) {
		this.topics = topics;
	}
}

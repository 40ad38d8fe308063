/*
 * Request data pairing the client's refresh hash, which is handed to the superclass constructor,
 * with the id of the project whose members are asked for.
 */
package com.vp.postmania.model;

/** Asks for a project's members. */
public class TWKPostManiaGetProjectMembersRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private String projectId;

	public TWKPostManiaGetProjectMembersRequestData(TWKPostManiaClientRefreshHash hash, String projectId) {
		super(hash);
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}

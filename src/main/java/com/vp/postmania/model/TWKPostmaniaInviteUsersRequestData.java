/*
 * Request data whose constructor takes only the refresh hash; every other field starts null and is
 * filled through its setter before the request is sent.
 */
package com.vp.postmania.model;

/** Invites users to a project's diagrams. */
public class TWKPostmaniaInviteUsersRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private String twProjectId;
	/**
	 * Kept beside twDiagramIds: this field names a single diagram, and the array names several.
	 */
	private String twDiagramId;
	private String[] twDiagramIds;
	private String note;
	private TWKPostManiaUser[] users;
	/**
	 * A second list of the same TWKPostManiaUser type, kept apart from users so the two sets
	 * travel separately.
	 */
	private TWKPostManiaUser[] reInviteUsers;

	public TWKPostmaniaInviteUsersRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public String getTwProjectId() {
		return twProjectId;
	}

	public void setTwProjectId(String twProjectId) {
		this.twProjectId = twProjectId;
	}

	public String getTwDiagramId() {
		return twDiagramId;
	}

	public void setTwDiagramId(String twDiagramId) {
		this.twDiagramId = twDiagramId;
	}

	public String[] getTwDiagramIds() {
		return twDiagramIds;
	}

	public void setTwDiagramIds(String[] twDiagramIds) {
		this.twDiagramIds = twDiagramIds;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public TWKPostManiaUser[] getUsers() {
		return users;
	}

	public void setUsers(TWKPostManiaUser[] users) {
		this.users = users;
	}

	public TWKPostManiaUser[] getReInviteUsers() {
		return reInviteUsers;
	}

	public void setReInviteUsers(TWKPostManiaUser[] reInviteUsers) {
		this.reInviteUsers = reInviteUsers;
	}
}

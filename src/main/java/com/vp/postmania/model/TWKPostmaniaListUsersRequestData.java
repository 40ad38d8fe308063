package com.vp.postmania.model;

/** Asks for the server's users, less the members of a project. */
public class TWKPostmaniaListUsersRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until set. The server leaves this project's members out of the list.
	 */
	private String excludeProjectId;

	public TWKPostmaniaListUsersRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public String getExcludeProjectId() {
		return excludeProjectId;
	}

	public void setExcludeProjectId(String excludeProjectId) {
		this.excludeProjectId = excludeProjectId;
	}
}

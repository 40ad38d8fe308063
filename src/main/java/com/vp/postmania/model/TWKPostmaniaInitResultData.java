/*
 * Result of starting a session: the numeric id of the session's user and the server's members as
 * TWKAuthorLookup entries.
 */
package com.vp.postmania.model;

/** The session's user and the server's members. */
public class TWKPostmaniaInitResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	/**
	 * An int, so it reads 0 when it was never set.
	 */
	private int userInfoId;
	private TWKAuthorLookup[] members;

	public int getUserInfoId() {
		return userInfoId;
	}

	public void setUserInfoId(int userInfoId) {
		this.userInfoId = userInfoId;
	}

	public TWKAuthorLookup[] getMembers() {
		return members;
	}

	public void setMembers(TWKAuthorLookup[] members) {
		this.members = members;
	}
}

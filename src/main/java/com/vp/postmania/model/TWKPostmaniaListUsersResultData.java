/*
 * Reply data holding one user array; the setter keeps the array it is given, and the getter
 * returns that same array, with no copy.
 */
package com.vp.postmania.model;

/** The server's users. */
public class TWKPostmaniaListUsersResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKPostManiaUser[] users;

	public TWKPostManiaUser[] getUsers() {
		return users;
	}

	public void setUsers(TWKPostManiaUser[] users) {
		this.users = users;
	}
}

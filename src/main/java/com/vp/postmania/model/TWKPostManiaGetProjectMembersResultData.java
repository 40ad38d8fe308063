/*
 * Result holding the members as TWKAuthorLookup entries, each with an id, name, e-mail, acceptance
 * flag and viewer flag.
 */
package com.vp.postmania.model;

/** A project's members. */
public class TWKPostManiaGetProjectMembersResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKAuthorLookup[] members;

	public TWKAuthorLookup[] getMembers() {
		return members;
	}

	public void setMembers(TWKAuthorLookup[] members) {
		this.members = members;
	}
}

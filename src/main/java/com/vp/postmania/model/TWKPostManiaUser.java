package com.vp.postmania.model;

import java.io.Serializable;

/** A user named by name and e-mail, as invitations and user lists carry them. */
public class TWKPostManiaUser implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Name and e-mail are set apart; either stays null if never set.
	 */
	private String name;
	private String email;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}

package com.vp.postmania.model;

import java.io.Serializable;

/** A member of the team server: id, name, e-mail, whether the invitation was accepted and whether the member only views. */
public class TWKAuthorLookup implements Serializable {
	/**
	 * Changing this makes copies serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private String email;
	private boolean accepted;
	/**
	 * Defaults to false, so a member whose flag was never set counts as a full member.
	 */
	private boolean viewer;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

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

	public boolean isAccepted() {
		return accepted;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	public boolean isViewer() {
		return viewer;
	}

	public void setViewer(boolean viewer) {
		this.viewer = viewer;
	}
}

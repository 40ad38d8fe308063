package com.vp.postmania.model;

import java.io.Serializable;

/** A message the server pushes to the user with a refresh. */
public class TWKPushMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Subject and description are null until set. Neither setter checks its argument.
	 */
	private String subject;
	private String description;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}

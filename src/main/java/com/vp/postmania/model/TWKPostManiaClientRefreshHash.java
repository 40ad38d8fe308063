package com.vp.postmania.model;

import java.io.Serializable;

/**
 * What the client has seen: the server's change count at its last reply. The server hands a new one
 * with each reply; a refresh answers with what changed after it.
 */
public class TWKPostManiaClientRefreshHash implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Final, so a hash never changes; a newer reply brings a new instance.
	 */
	private final long revision;

	public TWKPostManiaClientRefreshHash(long revision) {
		this.revision = revision;
	}

	public long getRevision() {
		return revision;
	}
}

package com.vp.postmania.model;

import java.io.Serializable;

/** The data of a request: the refresh hash the client held when it built it. */
public class TWKPostmaniaRequestData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Final, so the hash is fixed at construction. A request built before a refresh keeps the
	 * older hash.
	 */
	private final TWKPostManiaClientRefreshHash clientRefreshHash;

	public TWKPostmaniaRequestData(TWKPostManiaClientRefreshHash clientRefreshHash) {
		this.clientRefreshHash = clientRefreshHash;
	}

	public TWKPostManiaClientRefreshHash getClientRefreshHash() {
		return clientRefreshHash;
	}
}

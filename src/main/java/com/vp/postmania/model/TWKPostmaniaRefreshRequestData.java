package com.vp.postmania.model;

/** Asks what changed since the refresh hash. */
public class TWKPostmaniaRefreshRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;

	/**
	 * Sends nothing but the hash. Changes are measured from it.
	 */
	public TWKPostmaniaRefreshRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}
}

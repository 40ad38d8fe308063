package com.vp.postmania.model;

import java.io.Serializable;

/** The data of a reply: an error message (null when the request succeeded) and the new refresh hash. */
public class TWKPostmaniaResultData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Null means success. Check it before reading the subclass fields.
	 */
	private String errorMessage;
	/**
	 * Not final, unlike the hash in request data, so it is set after the reply is built.
	 */
	private TWKPostManiaClientRefreshHash clientRefreshHash;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public TWKPostManiaClientRefreshHash getClientRefreshHash() {
		return clientRefreshHash;
	}

	public void setClientRefreshHash(TWKPostManiaClientRefreshHash clientRefreshHash) {
		this.clientRefreshHash = clientRefreshHash;
	}
}

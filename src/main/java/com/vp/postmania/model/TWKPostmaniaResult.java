/*
 * Wraps one reply data object, fixed at construction; the serializer writes and reads this wrapper
 * as the reply.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** The team server's reply to one request. */
public class TWKPostmaniaResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private final TWKPostmaniaResultData resultData;

	public TWKPostmaniaResult(TWKPostmaniaResultData resultData) {
		this.resultData = resultData;
	}

	public TWKPostmaniaResultData getResultData() {
		return resultData;
	}
}

/*
 * Pairs a request type with its data. Both fields are final and set once in the constructor, and
 * the serializer writes this pair as a whole. Nothing here checks that the data subclass fits the
 * type.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** One request to the team server: its type and its data. */
public class TWKPostmaniaRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private final TWKPostmaniaRequestType type;
	private final TWKPostmaniaRequestData requestData;

	public TWKPostmaniaRequest(TWKPostmaniaRequestType type, TWKPostmaniaRequestData requestData) {
		this.type = type;
		this.requestData = requestData;
	}

	public TWKPostmaniaRequestType getType() {
		return type;
	}

	public TWKPostmaniaRequestData getRequestData() {
		return requestData;
	}
}

/*
 * Result carrying the notification's detail as a single string, which is null until setDetail is
 * called.
 */
package com.vp.postmania.model;

/** A notification's detail text. */
public class TWKPostManiaShowNotificationDetailResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private String detail;

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}

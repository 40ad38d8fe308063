/*
 * Request data whose constructor takes only the refresh hash; the notification id is an int, so it
 * stays 0 until setNotificationId is called.
 */
package com.vp.postmania.model;

/** Asks for one notification's detail. */
public class TWKPostManiaShowNotificationDetailRequestData extends TWKPostmaniaRequestData {
	private static final long serialVersionUID = 1L;
	private int notificationId;

	public TWKPostManiaShowNotificationDetailRequestData(TWKPostManiaClientRefreshHash hash) {
		super(hash);
	}

	public int getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}
}

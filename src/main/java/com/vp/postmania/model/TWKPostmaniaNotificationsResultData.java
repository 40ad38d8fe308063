/*
 * Reply data carrying one notification array; the setter stores the caller's array itself, so
 * later changes to that array show through the getter.
 */
package com.vp.postmania.model;

/** Notification rows after the caller's last row. */
public class TWKPostmaniaNotificationsResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKNotification[] notifications;

	public TWKNotification[] getNotifications() {
		return notifications;
	}

	public void setNotifications(TWKNotification[] notifications) {
		this.notifications = notifications;
	}
}

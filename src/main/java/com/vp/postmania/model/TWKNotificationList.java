/*
 * Serializable holder of the notifications array, which travels inside
 * TWKPostmaniaListNotificationsResultData; the array is stored and returned as given, with no
 * copy.
 */
package com.vp.postmania.model;

import java.io.Serializable;

/** The user's notifications. */
public class TWKNotificationList implements Serializable {
	private static final long serialVersionUID = 1L;
	private TWKNotification[] notifications;

	public TWKNotification[] getNotifications() {
		return notifications;
	}

	public void setNotifications(TWKNotification[] notifications) {
		this.notifications = notifications;
	}
}

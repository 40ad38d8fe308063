/*
 * Result wrapping the notifications in a TWKNotificationList rather than a bare array. Reading
 * them takes getNotificationList and then getNotifications, and either step can return null.
 */
package com.vp.postmania.model;

/** The user's notifications. */
public class TWKPostmaniaListNotificationsResultData extends TWKPostmaniaResultData {
	private static final long serialVersionUID = 1L;
	private TWKNotificationList notificationList;

	public TWKNotificationList getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(TWKNotificationList notificationList) {
		this.notificationList = notificationList;
	}
}

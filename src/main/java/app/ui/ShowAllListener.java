/*
 * Mouse listener for a notification card's Show all label. A click asks the session's notification
 * client for that notification's detail, passing the session id and notification id, and
 * DetailResultCallback writes the answer back into the card.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ShowAllListener extends MouseAdapter
{

	final NotificationItemPanel panel;
	final Session service;
	final TWKNotification notification;

	ShowAllListener(NotificationItemPanel panel, Session service, TWKNotification notification)
	{
		super();
		this.panel = panel;
		this.service = service;
		this.notification = notification;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		// Requests the full detail text of the notification
		service.getNotificationClient().showNotificationDetail(service.getSessionId(), notification.getId(), new DetailResultCallback(this));
	}

}

/*
 * Shows a topic or reply notification as a card with 4 pixels of padding, holding a
 * NotificationItemPanel in its centre; showNotice fills that panel with the subject, the formatted
 * post time, a fixed translated note and the content.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.BorderFactory;

/** The card of a notice about a topic or a reply: its subject, time and text, with Show all (NotificationItemPanel). */
class ReplyNotificationCard extends NotificationCard {
	final NotificationPanel panel;
	final NotificationItemPanel content;

	ReplyNotificationCard(NotificationPanel panel, TWKNotification notification, Session session) {
		super(notification);
		this.panel = panel;
		content = new NotificationItemPanel(notification, session);
		add(content, BorderLayout.CENTER);
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		bind(notification, session);
	}

	@Override
	protected void showNotice(TWKNotification notification, Session session) {
		String time;
		// The shared NotificationPanel.timestampFormat is locked while formatting, so cards never
		// use that one formatter at the same moment.
		synchronized (NotificationPanel.timestampFormat) {
			time = NotificationPanel.timestampFormat.format(new Date(notification.getPostAt()));
		}
		content.setTexts(null, notification.getSubject(), time,
				Messages.getInstance().translate("The topic is about the selected steps."), notification.getContent());
	}
}

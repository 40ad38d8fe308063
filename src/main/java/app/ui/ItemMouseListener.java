package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on a notification card marks its notice read, once: the highlight goes and its topic's count drops by one. */
class ItemMouseListener extends MouseAdapter {
	private static final String READ = "notice.read";
	final NotificationPanel panel;

	ItemMouseListener(NotificationPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getSource() instanceof NotificationCard && panel.getSource() != null) {
			NotificationCard card = (NotificationCard) e.getSource();
			if (!Boolean.TRUE.equals(card.getClientProperty(READ))) {
				card.putClientProperty(READ, Boolean.TRUE);
				card.setHighlighted(false);
				panel.updateCounts(card.getNotification().getTopicId(), 0, card.getNotification().getCountType(), card.getNotification().getId());
			}
		}
	}
}

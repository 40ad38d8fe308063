package app.ui;

import java.awt.Dialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A click on a notification card marks its notice read, once: the highlight goes and its topic's
 * count drops by one. A double click opens the diagram the notice names (in its project), showing
 * the progress in the window's title.
 */
class ItemMouseListener extends MouseAdapter {
	private static final String READ = "notice.read";
	final NotificationPanel panel;

	ItemMouseListener(NotificationPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Clicks are ignored while the panel has no source.
		if (e.getSource() instanceof NotificationCard && panel.getSource() != null) {
			NotificationCard card = (NotificationCard) e.getSource();
			// The client property makes sure a card is marked read once, however many times it is
			// clicked.
			if (!Boolean.TRUE.equals(card.getClientProperty(READ))) {
				card.putClientProperty(READ, Boolean.TRUE);
				card.setHighlighted(false);
				panel.updateCounts(card.getNotification().getTopicId(), 0, card.getNotification().getCountType(), card.getNotification().getId());
			}
			java.awt.Window window = SwingUtilities.getWindowAncestor(card);
			// A double click's first click has already marked the card read.
			if (e.getClickCount() == 2 && card.getNotification().getProjectName() != null && window instanceof Dialog) {
				ApplicationContext.getInstance().getController().openNotice(card.getNotification(),
						step -> SwingUtilities.invokeLater(() -> ((Dialog) window).setTitle(step)));
			}
		}
	}
}

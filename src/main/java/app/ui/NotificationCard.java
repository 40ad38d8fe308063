package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

/** A card of the notification list showing one notice; a highlighted card came in after the list was first shown. */
abstract class NotificationCard extends JPanel {
	/**
	 * Only highlighted cards paint this colour; the others stay transparent.
	 */
	private static final Color HIGHLIGHT = new Color(255, 246, 204);
	private TWKNotification notification;
	private boolean highlighted;

	NotificationCard(TWKNotification notification) {
		super(new BorderLayout());
		this.notification = notification;
	}

	TWKNotification getNotification() {
		return notification;
	}

	/** Shows the notice (on a refresh, the newer state of the same notice). */
	void bind(TWKNotification notification, Session session) {
		// The newer notice is kept, so getNotification matches what the card shows.
		this.notification = notification;
		showNotice(notification, session);
	}

	protected abstract void showNotice(TWKNotification notification, Session session);

	boolean isHighlighted() {
		return highlighted;
	}

	void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
		// A null background alone still paints when opaque, so setOpaque(false) lets the parent's
		// background show through.
		setBackground(highlighted ? HIGHLIGHT : null);
		setOpaque(highlighted);
		repaint();
	}
}

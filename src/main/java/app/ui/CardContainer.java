package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.Scrollable;

/** The notification cards, one under the other, as wide as the list's view. */
class CardContainer extends JPanel implements Scrollable {
	final NotificationPanel panel;

	CardContainer(NotificationPanel panel) {
		this.panel = panel;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	/** Shows each card's notice again (member names and pictures may have changed). */
	void refreshCards() {
		for (Component c : getComponents()) {
			if (c instanceof NotificationCard) {
				((NotificationCard) c).bind(((NotificationCard) c).getNotification(), panel.context.getSession());
			}
		}
		// Cards whose content changed size are laid out again.
		revalidate();
		repaint();
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction) {
		// An arrow scroll moves 50 pixels and a page scroll 300, whatever the view's size.
		return 50;
	}

	public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction) {
		return 300;
	}

	public boolean getScrollableTracksViewportWidth() {
		// Cards take the viewport's width, so there is no horizontal scrolling; height is not
		// tracked, so the list scrolls vertically.
		return true;
	}

	public boolean getScrollableTracksViewportHeight() {
		return false;
	}
}

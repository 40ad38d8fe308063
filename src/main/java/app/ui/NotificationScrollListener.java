/*
 * Fetches the next page of notifications when the user scrolls down near the bottom of the card
 * list, with only one request running at a time.
 */
package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class NotificationScrollListener implements AdjustmentListener {
	final NotificationPanel panel;
	NotificationScrollListener(NotificationPanel panel) {
		this.panel = panel;
	}
	
	public void adjustmentValueChanged(AdjustmentEvent ev) {
		if (!panel.loadingMore && !panel.scrollBar.getValueIsAdjusting()) {
			// Example: with maximum 1000 and extent 300, value 660 gives 660 + 300 + 50 = 1010,
			// which reaches 1000 and triggers a fetch; an upward scroll never does.
			int v = panel.scrollBar.getValue();
			// load more when scrolling down near the bottom
			if (v > panel.lastScrollValue 
					&& (v + panel.scrollBar.getModel().getExtent()) + 50 >= panel.scrollBar.getMaximum()) {
				int size = panel.itemList.getComponentCount();
				if (size > 0) {
					Component c = panel.itemList.getComponent(size - 1);
					if (c instanceof NotificationCard) {
						// Set before the request and cleared by NotificationPageCallback, so
						// scroll events are ignored while the fetch runs.
						panel.loadingMore = true;
						NotificationCard card = (NotificationCard) c;
						TWKNotification msg = card.getNotification();
						panel.context.getService().fetchNotifications(panel.getNotificationsQuery(), msg.getId(),
								new NotificationPageCallback(this));
					}
				}
			}
			panel.lastScrollValue = v;
		}
	}
}

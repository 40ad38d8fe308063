package app.ui;

import com.vp.postmania.model.TWKNotification;

import java.util.Comparator;

/** Orders notification cards as their notices stand in a result; cards not in it go last. */
class NotificationOrderComparator implements Comparator<Object> {
	private final TWKNotification[] order;

	NotificationOrderComparator(TWKNotification[] order) {
		// A null order makes every card compare equal.
		this.order = order == null ? new TWKNotification[0] : order;
	}

	public int compare(Object a, Object b) {
		return Integer.compare(indexOf((NotificationCard) a), indexOf((NotificationCard) b));
	}

	/**
	 * Matches by id with a linear search. A card not found gets order.length, which places it
	 * after every listed card.
	 */
	private int indexOf(NotificationCard card) {
		for (int i = 0; i < order.length; i++) {
			if (order[i].getId() == card.getNotification().getId()) {
				return i;
			}
		}
		return order.length;
	}
}

/*
 * Mouse listener for the WireframeEditor's content panel. It sets the owner's showPrevious and
 * showNext flags from the selected item's place in stateItems and repaints only when a flag
 * changes. A click on a shown arrow selects the neighbouring state through owner.owner.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the previous and next arrows while the mouse is over the viewer; a click on one selects
 * the neighbouring state.
 */
class EdgeHoverListener extends MouseAdapter {
	final WireframeEditor owner;

	EdgeHoverListener(WireframeEditor owner) {
		this.owner = owner;
	}

	/**
	 * Finds selectedItem by identity and gives -1 when it is absent or stateItems is null.
	 */
	private int selectedIndex() {
		TimelineItem[] items = owner.stateItems;
		for (int i = 0; items != null && i < items.length; i++) {
			if (items[i] == owner.selectedItem) {
				return i;
			}
		}
		return -1;
	}

	private void update(boolean inside) {
		int index = selectedIndex();
		boolean previous = inside && index > 0;
		// With three items and index 2, previous is true and next is false. The index >= 0 test
		// keeps stateItems.length from being read when the array is null.
		boolean next = inside && index >= 0 && index < owner.stateItems.length - 1;
		if (previous != owner.showPrevious || next != owner.showNext) {
			owner.showPrevious = previous;
			owner.showNext = next;
			owner.contentPanel.repaint();
		}
	}

	public void mouseEntered(MouseEvent e) {
		update(true);
	}

	public void mouseMoved(MouseEvent e) {
		update(true);
	}

	/**
	 * The arrows stay on while the point is still within the panel.
	 */
	public void mouseExited(MouseEvent e) {
		update(owner.contentPanel.contains(e.getPoint()));
	}

	/**
	 * The flags were set from the same index, so index ± 1 stays in range. The update afterwards
	 * refreshes the arrows for the new selection.
	 */
	public void mouseClicked(MouseEvent e) {
		int index = selectedIndex();
		if (owner.showPrevious && owner.getPreviousIconBounds().contains(e.getPoint())) {
			owner.owner.selectState(owner.stateItems[index - 1].state);
		} else if (owner.showNext && owner.getNextIconBounds().contains(e.getPoint())) {
			owner.owner.selectState(owner.stateItems[index + 1].state);
		}
		update(true);
	}
}

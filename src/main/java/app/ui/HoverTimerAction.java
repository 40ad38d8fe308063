/*
 * Runs when the hover delay expires and, only while the owner's content view is a PostManiaPanel,
 * applies handleClick to the selected ContentInfo row.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HoverTimerAction implements ActionListener {

	final ListMotionHandler handler;

	HoverTimerAction(ListMotionHandler handler) {
		this.handler = handler;
	}

	public void actionPerformed(ActionEvent e) {
		// Cleared first so that the next hover creates a fresh timer.
		handler.list.hoverTimer = null;
		if (handler.list.owner.contentView instanceof PostManiaPanel) {
			Object val = handler.list.getSelectedValue();
			if (val instanceof ContentInfo) {
				handler.handleClick((ContentInfo) val);
			}
		}
	}
}

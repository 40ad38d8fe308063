package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Brings the viewer up to date when the selected state's annotation pointer changes.
 */
class PointerPropertyListener implements PropertyChangeListener {
	final WireframeEditor owner;

	PointerPropertyListener(WireframeEditor owner) {
		this.owner = owner;
	}

	public void propertyChange(PropertyChangeEvent e) {
		// Any property change from the pointer leads here, and the event itself is not read.
		owner.updateStateView();
		owner.scheduleUpdate();
		owner.timeline.revalidate();
		owner.timeline.repaint();
	}
}

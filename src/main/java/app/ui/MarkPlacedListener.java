package app.ui;

import javax.swing.JComponent;

/**
 *
 * A utility listener listening to DiagramPointListener to get event when a topic mark 
 * is placed.
 * 
 */
class MarkPlacedListener implements DiagramPointListener {

	MarkPlacedListener(PostTopicTab owner) {
		this.owner = owner;
	}

	/**
	 * Adds a new editor row for the placed mark, then lays out the center panel first so the row
	 * has bounds before it is scrolled into view.
	 */
	public void onMarkPlaced(DiagramMark m) {
		TopicMarkEditor e = owner.editor.addMark();
		e.setMark(m);
		owner.host.centerPanel.validate();
		((JComponent) e.getParent()).scrollRectToVisible(e.getBounds());
		owner.editor.invalidate();
		owner.editor.validate();
	}

	final PostTopicTab owner;
}

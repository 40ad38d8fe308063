/*
 * When the mouse leaves the list while a row is selected, this cancels the hover state and clears
 * the tab-pane highlight.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ListExitHandler extends MouseAdapter {

	final TopicPanel owner;

	final TopicList list;

	ListExitHandler(TopicList list, TopicPanel owner) {
		super();
		this.list = list;
		this.owner = owner;
	}

	@Override
	public void mouseExited(MouseEvent e) {
		if (list.getSelectedIndex() >= 0) {
			list.resetHover();
			list.clearHighlight();
		}
	}

}

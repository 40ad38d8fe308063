package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Re-wraps the topic list's rows when the list's width changes (the rows' heights follow the text). */
class TopicListResizeListener extends ComponentAdapter {
	final PostManiaPanel panel;
	/**
	 * -1, so the first resize always counts as a change.
	 */
	private int width = -1;

	TopicListResizeListener(PostManiaPanel panel) {
		this.panel = panel;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		int w = e.getComponent().getWidth();
		// Only a change of width matters; a resize that changes only the height re-wraps nothing.
		if (w != width) {
			width = w;
			// cached row heights depend on the width: drop them
			panel.topicList.setFixedCellHeight(10);
			panel.topicList.setFixedCellHeight(-1);
			panel.topicList.revalidate();
		}
	}
}

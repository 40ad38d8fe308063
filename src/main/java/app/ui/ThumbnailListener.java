/*
 * Deferred image loader for a topic entry. When member data arrives, it unregisters itself, looks
 * up the entry's image and repaints the header.
 */
package app.ui;

import java.awt.Image;
import java.util.Map;

class ThumbnailListener implements MembersListener {

	final ReplyPanel view;
	final TopicEntryPanel panel;
	final ContentInfo summary;

	ThumbnailListener(TopicEntryPanel panel, ReplyPanel viewParam, ContentInfo summary) {
		this.panel = panel;
		this.view = viewParam;
		this.summary = summary;
	}
	
	public void onMembersLoaded() {
		PostManiaManager manager = PostManiaManager.getInstance(panel.view.window.context.getSession());
		manager.removeListener(panel.imageListener);
		panel.imageListener = null;
		Map<Integer, Image> roleMap = panel.view.window.getRoleMap();
		// The lookup uses the summary's getHeight value as the key, the same key the panel's
		// constructor tried first. A miss passes null to setImage.
		Image img = roleMap.get(summary.getHeight());
        panel.header.setImage(img);
        panel.header.repaint();
	}
}

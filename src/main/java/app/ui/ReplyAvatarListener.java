/*
 * Once members have loaded, this unregisters the row's image listener from the session's
 * PostManiaManager, sets the header avatar to the role image mapped from the item's level, and
 * repaints.
 */
package app.ui;

import java.awt.Image;

class ReplyAvatarListener implements MembersListener {

	final ReplyRow row;

	final ReplyPanel context;

	final ItemBox data;

	ReplyAvatarListener(final ReplyRow row, ReplyPanel context,
			ItemBox item) {
		this.row = row;
		this.context = context;
		this.data = item;
	}

	public void onMembersLoaded() {
		PostManiaManager pm = PostManiaManager.getInstance(row.context.window.context
				.getSession());
		pm.removeListener(row.imageListener);
		row.imageListener = null;
		Image img = (Image) row.context.window.getRoleMap().get(data.getLevel());
		row.header.setImage(img);
		row.header.repaint();
	}
}

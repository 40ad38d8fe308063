/*
 * Once member data has loaded, this listener unregisters itself from the session's manager. It
 * then takes the current user's image from the window's role map, keyed by user info id, and shows
 * it in the composer's avatar label.
 */
package app.ui;

import java.awt.Image;

import javax.swing.ImageIcon;

class AvatarLoadListener implements MembersListener {

	final ReplyPanel view;
	final ReplyComposer replyPanel;

	AvatarLoadListener(ReplyComposer replyPanel, ReplyPanel viewParam) {
		
        this.replyPanel = replyPanel;
		this.view = viewParam;
	}
	
	public void onMembersLoaded() {
		PostManiaManager manager = PostManiaManager.getInstance(replyPanel.view.window.context.getSession());
		manager.removeListener(replyPanel.avatarListener);
		// Clearing the field after removal marks that no avatar load is pending any more.
		replyPanel.avatarListener = null;
		Image userPic = (Image) replyPanel.view.window.getRoleMap().get(Integer.valueOf(replyPanel.view.window.getInitResult().getUserInfoId()));
		replyPanel.avatar.setIcon(new ImageIcon(userPic));
		replyPanel.avatar.repaint();
	}
}

package app.ui;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 *
 * A utility listener if user image is cached and callback not immediately.
 * 
 */
class UserImageListener implements MembersListener {

	UserImageListener(TopicEditorPanel editor) {
		this.editor = editor;
	}

	/**
	 * Runs once: it unregisters itself first and clears the editor field so releaseImageListener
	 * does not remove it again.
	 */
	public void onMembersLoaded() {
		PostManiaManager.getInstance(editor.owner.host.context.getSession()).removeListener(editor.imageListener);
		editor.imageListener = null;
		editor.avatar.setIcon(new ImageIcon((Image) editor.owner.host.getRoleMap().get(editor.owner.host.getInitResult().getUserInfoId())));
		editor.avatar.repaint();
	}

	final TopicEditorPanel editor;
}

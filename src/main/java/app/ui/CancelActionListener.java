/*
 * Handles the cancel button by having the topic editor panel refresh, which asks the host to show
 * topics for its selected element again.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener for cancel button to cancel post.
 *
 */
class CancelActionListener implements ActionListener {
	public void actionPerformed(ActionEvent ev) {
		editor.refresh();
	}

	CancelActionListener(TopicEditorPanel editor, PostTopicTab owner) {
		this.editor = editor;
		this.owner = owner;
	}

	final TopicEditorPanel editor;
	final PostTopicTab owner;
}

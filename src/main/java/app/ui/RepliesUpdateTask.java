/*
 * Runnable that appends a batch of replies to the reply list and then revalidates the window's
 * center panel so the new rows get laid out.
 */
package app.ui;

import com.vp.postmania.model.TWKTopicReply;

class RepliesUpdateTask implements Runnable {

	final ReplyPanel view;
    private TWKTopicReply[] replies;

    public RepliesUpdateTask(ReplyPanel viewParam, TWKTopicReply[] replies) {
		this.view = viewParam;
        this.replies = replies;
    }

    public void run() {
        view.replyList.appendReplies(replies);
        view.window.centerPanel.invalidate();
        view.window.centerPanel.validate();
    }
}

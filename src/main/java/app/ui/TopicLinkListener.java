package app.ui;

/** Told when the diagram a topic was posted on has been opened at that revision, or why not. */
public interface TopicLinkListener {
	void onTopicOpened(ReplyPoller poller);

	/**
	 * Called instead of onTopicOpened when the diagram could not be opened.
	 */
	void onTopicFailed(int type, String message, String title);
}

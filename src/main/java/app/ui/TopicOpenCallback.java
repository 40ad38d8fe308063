/*
 * Reacts to the poller opening a topic: it stores the poller in the shared view, highlights the
 * entry with the list selection background and relabels the button Close. On failure it shows a
 * message dialog with the given type.
 */
package app.ui;

import javax.swing.UIManager;

class TopicOpenCallback implements TopicLinkListener {

	final ViewButtonListener viewListener;

	TopicOpenCallback(ViewButtonListener viewListener) {
		this.viewListener = viewListener;
	}
	
	public void onTopicOpened(ReplyPoller poller) {
        viewListener.topicPanel.setBackground(UIManager.getColor("List.selectionBackground"));
        viewListener.topicPanel.setHighlighted(true);
        viewListener.topicPanel.view.poller = poller;
        viewListener.topicPanel.repaint();
        viewListener.topicPanel.viewButton.setText(Messages.get().translate("Close"));
	}
	
	@Override
	public void onTopicFailed(int type, String message, String title) {
        DialogUtil.showMessageDialog(viewListener.topicPanel.view.window, message, title, type);
	}
}

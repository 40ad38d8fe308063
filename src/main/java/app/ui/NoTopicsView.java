package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The panel mode to express cannot display topics. This may be resulted by 
 * 1. The use case diagram is not committed yet.
 * 2. The element obtained from diagram is null.
 * 
 */
class NoTopicsView implements PanelMode {
	public NoTopicsView(TopicPanel host, EditorTool view) {
		this.host = host;
		this.view = view;
	}

	/**
	 * The panel uses no layout manager; NoTopicsPanel places its children itself.
	 */
	@Override
	public void setContent(Object path) {
		JPanel panel = new NoTopicsPanel(this);
		panel.setLayout(null);
		host.centerPanel.add(BorderLayout.CENTER, panel);
		messageLabel = new MessageLabel();
		Messages msg = Messages.getInstance();
		// The message depends on the view: null means the use case has no view, otherwise its
		// diagram is not committed.
		messageLabel.setText(msg.translate(view == null ? "Cannot list or post topics on use case details of use case " +
			"with no view." : "Cannot list or post topics on use case details of use case whose view is in not " +
			"committed diagram."));
		panel.add(messageLabel);

		// The commit button is only offered when there is a view to commit, which
		// CommitNowListener needs.
		if (view != null) {
			commitButton = new JButton(msg.translate("Commit Now"));
			panel.add(commitButton);
			commitButton.addActionListener(new CommitNowListener(this));
		}
	}

	@Override
	public Object getContent() {
		host.centerPanel.removeAll();
		return null;
	}

	@Override
	public void refresh(TWKPostmaniaRefreshResultData result) {
		// do nothing
	}

	MessageLabel messageLabel;

	final TopicPanel host;
	final EditorTool view;
	JButton commitButton;
}

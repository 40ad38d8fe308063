/*
 * Editor for a new topic, holding a header with avatar, subject field and author picker, a
 * one-column stack of mark rows, and Post and Cancel buttons placed by hand under the last row.
 * The marks array and marksPanel are kept in step by addMark here and by TopicMarkEditorRow when a
 * row is removed. PostActionListener reads the array to build the post.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The editor panel where users can post a new topic to server.
 */
class TopicEditorPanel extends JPanel {
	public JTextField getSubjectField() {
		return subjectField;
	}

	public TopicMarkEditor[] getMarks() {
		return marks;
	}

	@Override
	public Dimension getPreferredSize() {
		// Width follows the parent so rows wrap instead of widening, and height grows by the gap
		// plus a button height, because doLayout puts the buttons below the BorderLayout content.
		Dimension size = super.getPreferredSize();
		if (getParent() != null) {
			size.width = getParent().getWidth();
		}
		size.height += GAP + postButton.getPreferredSize().height;
		return size;
	}

	public TopicEditorPanel(PostTopicTab owner) {
		this.owner = owner;

		setLayout(new BorderLayout());
		setOpaque(true);
		this.setBorder(BorderFactory.createEmptyBorder(9, 14, 0, 6));

		JPanel northPanel = new JPanel();
		northPanel.setLayout(new BorderLayout());
		northPanel.setOpaque(false);
		add(BorderLayout.NORTH, northPanel);
		northPanel.add(BorderLayout.NORTH, createHeader());

		marksPanel = new JPanel();
		// Zero rows and one column stack any number of mark rows vertically.
		marksPanel.setLayout(new GridLayout(0, 1));
		// createHeader must run first, since addMark copies the avatar's preferred width onto the
		// row label.
		TopicMarkEditor markEditor = addMark();
		if (owner.host.currentTopic instanceof TopicContext) {
			Integer object = owner.host.modelType;
			String elementId = ((TopicContext) owner.host.currentTopic).getSelectedElement();
			// When TopicPanel.isPlaceholder returns false, the single row drops its "1: " number
			// and shows the content title as its placeholder instead.
			if (!TopicPanel.isPlaceholder(object, elementId)) {
				markEditor.getLabel().setText(null);
				markEditor.getTextArea().setPlaceholder(TopicPanel.contentTitle);
			}
		}
		northPanel.add(BorderLayout.CENTER, marksPanel);

		Messages msg = Messages.getInstance();

		postButton = new JButton(msg.translate("Post"));
		// Added with no BorderLayout constraint, so both buttons go to the center slot; their
		// final bounds come from doLayout.
		add(postButton);
		postButton.addActionListener(new PostActionListener(this, owner));

		cancelButton = new JButton(msg.translate("Cancel"));
		add(cancelButton);
		cancelButton.addActionListener(new CancelActionListener(this, owner));

		ButtonRow buttonGroup = new ButtonRow();
		buttonGroup.addButton(postButton);
		buttonGroup.addButton(cancelButton);
		buttonGroup.setButtonWidth(75);
	}

	final void refresh() {
		// Passes null topics and time; the cancel button and removal of the last mark row both end
		// here.
		owner.host.showTopics(owner.host.getSelectedElement(), null, null);
	}

	@Override
	public void doLayout() {
		super.doLayout();

		// Buttons sit GAP pixels below the last mark's scroll pane, right-aligned with it: for a
		// pane 300 wide with 70- and 80-pixel buttons, Post starts 300 - 155 = 145 from the pane's
		// left and Cancel 5 pixels after Post ends.
		JScrollPane pane = marks[marks.length - 1].getScrollPane();
		Point p = SwingUtilities.convertPoint(pane, 0, pane.getHeight(), this);
		p.x += pane.getWidth() - (postButton.getPreferredSize().getWidth() +
			5.0 +
			cancelButton.getPreferredSize().getWidth());

		Dimension ps = postButton.getPreferredSize();
		postButton.setBounds(p.x, p.y + GAP, ps.width, ps.height);
		ps = cancelButton.getPreferredSize();
		cancelButton.setBounds(postButton.getX() + postButton.getWidth() + 5,
			postButton.getY(), ps.width, ps.height);
	}

	private Component createHeader() {
		JPanel header = new JPanel();
		header.setLayout(new GridBagLayout());

		GridBagBuilder builder = GridBagBuilder.create();

		avatar = new AvatarLabel(new Dimension(32, 32));
		// The avatar comes from the host's role map keyed by the user info id; if it is absent, a
		// UserImageListener is registered to set it once members load.
		Image img = (Image) owner.host.getRoleMap().get(owner.host.getInitResult().getUserInfoId());
		if (img != null) {
			avatar.setIcon(new ImageIcon(img));
		} else {
			PostManiaManager.getInstance(owner.host.context.getSession())
				.addListener(imageListener = new UserImageListener(this));
		}
		Dimension size = avatar.getPreferredSize();
		size.width += 5;
		avatar.setPreferredSize(size);
		header.add(avatar, builder);

		subjectField = new PlaceholderTextField(Messages.getInstance().translate("Subject (optional)"));
		header.add(subjectField,
			builder.next().fillHorizontal().weightx(1).build());

		builder.newRow().next();

		String projectName = null;
		if (owner.host.currentTopic instanceof TopicContext) {
			projectName = ((TopicContext) owner.host.currentTopic).getProjectName();
		}
		authorField = new AuthorPicker(
			owner.host.context.getSession(),
			owner.host.getUserMap(),
			projectName);
		header.add(authorField,
				   builder.weightx(1).fillBoth());
		
		return header;
	}

	public TopicMarkEditor addMark() {
		// Grows the array by one copy per call: with two rows, a three-element array is built and
		// the new row gets index 2, shown as "3: ".
		int length = marks != null ? marks.length : 0;
		TopicMarkEditor t = new TopicMarkEditorRow(this, length);
		if (length == 0) {
			marks = new TopicMarkEditor[] { t };
		} else {
			TopicMarkEditor[] n = new TopicMarkEditor[length + 1];
			System.arraycopy(marks, 0, n, 0, length);
			n[length] = t;
			marks = n;
		}
		JLabel label = t.getLabel();
		Dimension dim = label.getPreferredSize();
		// Each row's number label takes the avatar's width, so the number column matches the
		// avatar column above.
		dim.width = avatar.getPreferredSize().width;
		label.setPreferredSize(dim);
		marksPanel.add(t);
		t.getTextArea().requestFocus();
		return t;
	}

	void releaseImageListener() {
		// Clearing the field makes a second call do nothing; UserImageListener also clears it when
		// it fires.
		if (imageListener != null) {
			PostManiaManager.getInstance(owner.host.context.getSession()).removeListener(imageListener);
			imageListener = null;
		}
	}

	final PostTopicTab owner;
	private JTextField subjectField;
	TopicMarkEditor[] marks = null;
	MembersListener imageListener;
	AvatarLabel avatar;
	JPanel marksPanel;
	private static final int GAP = 8;
	AuthorPicker authorField;
	private JButton postButton;
	private JButton cancelButton;
}

/*
 * Stacks a topic header, one ReplyRow per reply and a reply composer footer, all laid out by hand
 * at full width. setTopic rebuilds every child from a layout entry, and appendReplies adds rows
 * afterwards. doLayout and getPreferredSize walk the same order, so the preferred height matches
 * the laid-out height. refresh detaches the image and avatar listeners of the rows, header and
 * footer.
 */
package app.ui;

import com.vp.postmania.model.TWKTopicReply;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.UIManager;

class ReplyList extends JComponent {

	TopicEntryPanel header;

	private ReplyRow[] replyRows;

	private ReplyComposer footer;

	final ReplyPanel context;

	public ReplyList(ReplyPanel context) {
		super();
		this.context = context;
		setLayout(null);
		setBackground(UIManager.getColor("List.background"));
	}

	public void appendReplies(TWKTopicReply[] replies) {
		// x counts the new replies and y the existing rows, which stay in front so that new rows
		// appear below them.
		int x = replies.length, y = replyRows == null ? 0 : replyRows.length;
		ArrayList l = new ArrayList(x + y);
		if (y > 0) {
			for (ReplyRow item : replyRows) {
				l.add(item);
			}
		}
		for (int i = 0; i < x; i++) {
			ReplyRow item = new ReplyRow(context,
					context.window.toReply(context.window.context.getSession(),
							replies[i]));
			// New rows become children here, but no revalidate or repaint is requested.
			add(item);
			l.add(item);
		}
		replyRows = (ReplyRow[]) l.toArray(new ReplyRow[l.size()]);
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Fills the whole area with the list background; a non-Graphics2D context paints nothing.
		if (g instanceof Graphics2D) {
			Graphics2D g2 = (Graphics2D) g;
			Paint oldPaint = g2.getPaint();
			try {
				g2.setPaint(getBackground());
				g2.fill(new Rectangle(0, 0, getWidth(), getHeight()));
			} finally {
				g2.setPaint(oldPaint);
			}
		}
	}

	public void setTopic(LayoutEntry topic) {
		// Discards every previous child, including rows added by appendReplies.
		removeAll();
		header = new TopicEntryPanel(context, topic);
		add(header);
		ItemBox[] boxes = topic.getBoxes();
		if (boxes != null && boxes.length > 0) {
			int i = 0, j = boxes.length;
			replyRows = new ReplyRow[j];
			for (; i < j; ++i) {
				ReplyRow item = new ReplyRow(context, boxes[i]);
				add(replyRows[i] = item);
			}
		} else {
			replyRows = null;
		}
		footer = new ReplyComposer(context);
		add(footer);

		if (context.window.currentTopic instanceof TopicContext) {
			int projectRevision = ((TopicContext) context.window
					.currentTopic).getProjectRevision();
			// Shows the view button only when the project revision is newer than the entry's page
			// number and the window is not read-only; nothing here hides it.
			if (projectRevision > topic.getPageNumber() && !context.window.readOnly) {
				header.getViewButton().setVisible(true);
			}
		}
	}

	@Override
	public void doLayout() {
		// Lays out nothing until setTopic has run, which sets the header and footer together.
		if (header != null) {
			int x = 0, y = 0, width = getWidth();
			Dimension dim = header.getPreferredSize();
			header.setBounds(x, y, width, dim.height);
			y += header.getHeight();

			if (replyRows != null && replyRows.length > 0) {
				for (ReplyRow item : replyRows) {
					dim = item.getPreferredSize();
					item.setBounds(x, y, width, dim.height);
					y = item.getY() + item.getHeight();
				}
			}
			dim = footer.getPreferredSize();
			footer.setBounds(x, y, width, dim.height);
		}
	}

	@Override
	public Dimension getPreferredSize() {
		int h = 0;
		if (header != null) {
			h += header.getPreferredSize().height;
			if (replyRows != null && replyRows.length > 0) {
				for (ReplyRow item : replyRows) {
					h += item.getPreferredSize().height;
				}
			}
			h += footer.getPreferredSize().height;
		}
		// Width 0 leaves the width to the parent; for example, a header of 60, two rows of 40 and
		// a footer of 80 give 220.
		return new Dimension(0, h);
	}

	void refresh() {
		if (replyRows != null && replyRows.length > 0) {
			for (ReplyRow item : replyRows) {
				item.releaseImage();
			}
		}
		if (header != null) {
			header.detachImageListener();
		}
		if (footer != null) {
			footer.detachAvatarListener();
		}
	}
}

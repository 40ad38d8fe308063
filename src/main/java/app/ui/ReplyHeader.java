/*
 * Builds a reply's header strip, with a 32x32 avatar on the left, a bold title and a muted
 * timestamp aligned right. With no layout manager, doLayout places the three children by hand. The
 * preferred width reports only the border insets and leaves the real width to the parent.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

class ReplyHeader extends JPanel {

	private AvatarLabel iconPanel;

	private JLabel timeLabel;

	private JLabel textLabel;

	private static final int GAP = 9;

	public JLabel getTimeLabel() {
		return timeLabel;
	}

	public JLabel getTextLabel() {
		return textLabel;
	}

	public ReplyHeader() {
		setLayout(null);
		iconPanel = new AvatarLabel(new Dimension(32, 32));
		add(iconPanel);
		timeLabel = new JLabel();
		add(timeLabel);
		textLabel = new JLabel();
		add(textLabel);
		FontUtil.applyFont(textLabel, TopicPanel.headerColor, 14f,
				Font.BOLD);
		FontUtil.applyFont(timeLabel, TopicPanel.mutedColor, 12f);
		setOpaque(false);
	}

	public Dimension getPreferredSize() {
		int width = 0, height = 0;
		height = iconPanel.getPreferredSize().height;
		Border b = getBorder();
		if (b != null) {
			Insets in = b.getBorderInsets(this);
			if (in != null) {
				width += in.left + in.right;
				height += in.top + in.bottom;
			}
		}
		// Adds 6 pixels of room; for example, with no border the height is 32 + 6 = 38.
		height += 6;
		return new Dimension(width, height);
	}

	public void doLayout() {
		int width = getWidth(), height = getHeight(), x = 0, y = 0, right, bottom;
		right = width;
		bottom = height;
		Border b = getBorder();
		if (b != null) {
			Insets in = b.getBorderInsets(this);
			if (in != null) {
				x = in.left;
				y = in.top;
				right = width - in.right;
				bottom = height - in.bottom;
			}
		}
		Dimension dim = iconPanel.getPreferredSize();
		iconPanel.setBounds(x, y, dim.width, dim.height);
		dim = timeLabel.getPreferredSize();
		// The timestamp sits at its natural width against the inner right edge.
		timeLabel.setBounds(right - dim.width, y, dim.width, dim.height);
		dim = textLabel.getPreferredSize();
		// The title starts 9 pixels past the avatar and fills up to the timestamp; for example,
		// width 300, avatar 0–32 and time 80 give x 41 and width 179.
		textLabel.setBounds(iconPanel.getX() + iconPanel.getWidth() + GAP, y,
				width
						- (iconPanel.getX() + iconPanel.getWidth() + GAP)
						- timeLabel.getWidth(), dim.height);
	}

	public void setIcon(Icon icon) {
		// No repaint is requested here, so ReplyAvatarListener repaints the header afterwards.
		iconPanel.setIcon(icon);
	}

	public void setTime(long time) {
		timeLabel.setText(TopicPanel.formatDate(new Date(time)));
	}

	public void setText(String text) {
		textLabel.setText(text);
	}

	public void setImage(Image img) {
		// Null clears the avatar; otherwise the image is wrapped in an ImageIcon, which
		// AvatarLabel then pads.
		setIcon(img != null ? new ImageIcon(img) : null);
	}

	public void setSelectedStyle(boolean yes) {
		// Uses the look-and-feel list colours so the header matches a selected or unselected list
		// row.
		Color color = UIManager.getColor(yes ? "List.selectionForeground"
				: "List.foreground");
		textLabel.setForeground(color);
		timeLabel.setForeground(color);
	}
}

/*
 * Shows one reply as a header over its text, separated from the row above by a dashed line. The
 * header takes the item's size as its time and its kind as its text, plus an image looked up in
 * the window's role map by the item's level. Layout is done by hand: getPreferredSize adds the
 * header and text heights to the border insets, and doLayout stacks the two. When the image is not
 * loaded yet, a listener is registered with the session's PostManiaManager, and releaseImage must
 * be called to remove it.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Line2D;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

class ReplyRow extends JComponent {

	ReplyHeader header;

	private ItemText text;

	MembersListener imageListener;

	private static final int INSET = 8;

	final ReplyPanel context;

	public ReplyRow(ReplyPanel context, ItemBox item) {
		super();
		this.context = context;
		// With a null layout, doLayout below is what places the header and the text.
		setLayout(null);
		header = new ReplyHeader();
		add(header);
		text = new ItemText();
		add(text);
		text.setText(item.getCaption());
		header.setTime(item.getSize());
		Image img = (Image) context.window.getRoleMap().get(item.getLevel());
		if (img != null) {
			header.setImage(img);
		} else {
			PostManiaManager pm = PostManiaManager.getInstance(context.window.context
					.getSession());
			// The listener is kept in imageListener so releaseImage can unregister it later.
			pm.addListener(imageListener = new ReplyAvatarListener(this,
					context, item));
		}
		header.setText(item.getKind());
		setBorder(BorderFactory.createEmptyBorder(10, 12, 10, 12));
		FontUtil.applyFont(text, TopicPanel.textColor, 14f);
		text.setDisabledTextColor(TopicPanel.textColor);
		text.setBorder(BorderFactory.createEmptyBorder(0, 41, 0, 0));
	}

	@Override
	protected void paintChildren(Graphics g) {
		if (g instanceof Graphics2D) {
			Graphics2D g2 = (Graphics2D) g;
			Stroke oriStroke = g2.getStroke();
			Paint oriPaint = g2.getPaint();
			try {

				// A dashed line with dashes and gaps of 2.5, inset 8 pixels from both sides on the
				// top pixel row; the old stroke and paint are restored before the children paint.
				g2.setPaint(Color.decode("#AFAECC"));
				Stroke s = new BasicStroke(1f, BasicStroke.CAP_BUTT,
						BasicStroke.JOIN_ROUND, 0f, new float[] { 2.5f }, 0f);
				g2.setStroke(s);
				Line2D line = new Line2D.Double(INSET, 0.5, getWidth() - INSET
						- 1, 0.5);
				g2.draw(line);

			} finally {
				g2.setStroke(oriStroke);
				g2.setPaint(oriPaint);
			}
		}
		super.paintChildren(g);
	}

	@Override
	public Dimension getPreferredSize() {
		// A width of 0 leaves the width to the parent's layout; the height is header plus text
		// plus border insets, e.g. 20 + 40 + 10 + 10 = 80 with the border of 10 set in the
		// constructor.
		int height = 0;
		Dimension d = header.getPreferredSize();
		height += d.height;
		d = text.getPreferredSize();
		height += d.height;

		Border b = getBorder();
		if (b != null) {
			Insets in = b.getBorderInsets(this);
			if (in != null) {
				height += in.top + in.bottom;
			}
		}
		return new Dimension(0, height);
	}

	@Override
	public void doLayout() {
		int x = 0, y = 0, right, bottom, h = getHeight(), w = getWidth();
		bottom = h;
		right = w;
		Border b = getBorder();
		if (b != null) {
			Insets in = b.getBorderInsets(this);
			if (in != null) {
				x += in.left;
				y += in.top;
				right = w - in.right;
				bottom = h - in.bottom;
			}
		}
		// The header spans the width inside the insets at its preferred height; the text goes
		// right below it with the same x and width, at its own preferred height.
		Dimension dim = header.getPreferredSize();
		header.setBounds(x, y, right - x, dim.height);
		dim = text.getPreferredSize();
		text.setBounds(header.getX(), header.getY() + header.getHeight(),
				header.getWidth(), dim.height);
	}

	/**
	 * Does nothing once the image has been handled or the listener already released; otherwise it
	 * unregisters the listener, so the manager no longer refers to this row.
	 */
	void releaseImage() {
		if (imageListener != null) {
			PostManiaManager pm = PostManiaManager.getInstance(context.window.context
					.getSession());
			pm.removeListener(imageListener);
			imageListener = null;
		}
	}
}

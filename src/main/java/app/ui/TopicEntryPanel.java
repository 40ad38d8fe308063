/*
 * Renders one topic entry in a list: a header with time, text and image, then one numbered row per
 * text label, then a View button that starts hidden. doLayout and getPreferredSize stack these
 * children vertically inside the border insets by hand. When the image is not yet in the role map,
 * a ThumbnailListener is registered with the session manager and kept in imageListener until it is
 * removed. The shared view's poller field decides whether the entry paints its background and,
 * through ViewButtonListener, whether View opens or closes a topic.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;

class TopicEntryPanel extends JComponent {

    /**
     * BUTTON_GAP is the space above the View button. BUTTON_BOTTOM_GAP is added below the button,
     * but only in getPreferredSize.
     */
    private static final int BUTTON_GAP = 6;
    private static final int BUTTON_BOTTOM_GAP = 3;
	ReplyHeader header;
    private NumberedRow[] replyRows;
    JButton viewButton;
    final ReplyPanel view;
    /**
     * This field is non-null only while a deferred image load is registered. ThumbnailListener and
     * detachImageListener both reset it to null after removing it.
     */
    MembersListener imageListener;
    
    /**
     * Does nothing when no listener is pending, so a second call finds null and returns.
     */
    void detachImageListener() {
    	if (imageListener != null) {
	    	PostManiaManager manager = PostManiaManager.getInstance(view.window.context.getSession());
	    	manager.removeListener(imageListener);
	    	imageListener = null;
    	}
    }

    public JButton getViewButton() {
        return viewButton;
    }

	/**
	 * With no reply rows, only the header's style changes.
	 */
	final void setHighlighted(boolean highlighted) {
		header.setSelectedStyle(highlighted);
		if (replyRows != null && replyRows.length > 0) {
			for (NumberedRow r : replyRows) {
				r.setSelected(highlighted);
			}
		}
	}
    
    public TopicEntryPanel(ReplyPanel viewParam, LayoutEntry entry) {
        this.view = viewParam;

        applyListBackground();
        // A null layout is used because doLayout positions every child itself.
        setLayout(null);
        Border emptyBorder = BorderFactory.createEmptyBorder(10, 12, 10, 12);
        setBorder(emptyBorder);
        header = new ReplyHeader();
        ContentInfo summary = entry.getContent();
        header.setTime(summary.getCreatedAt());
        header.setText(summary.getLink());
        // Uses the cached image when one is present. Otherwise it registers a listener that fills
        // the image in once members load.
        Map<Integer, Image> roleMap = viewParam.window.getRoleMap();
		Image img = roleMap.get(summary.getHeight());
        if (img != null) {
            header.setImage(img);
        } else {
	    	PostManiaManager manager = PostManiaManager.getInstance(viewParam.window.context.getSession());
	    	manager.addListener(imageListener = new ThumbnailListener(this, viewParam, summary));
        }
        add(BorderLayout.NORTH, header);

        TextLabel[] replies = entry.getTexts();
        if (replies != null && replies.length > 0) {
            replyRows = new NumberedRow[replies.length];
            for (int i = 0; i < replyRows.length; i++) {
                NumberedRow row = new NumberedRow(i, replies[i].getText());
                NumberedRow row1 = row;
                replyRows[i] = row1;
                add(row1);
            }
            // Row numbers stay visible only when isPlaceholder accepts this priority and title.
            // Otherwise each row's number label is hidden.
            if (!TopicPanel.isPlaceholder(summary.getPriority(), entry.getTitle())) {
            	for (NumberedRow r : replyRows) {
            		r.getNumber().setVisible(false);
            	}
            }
        }
        
        // The button starts hidden, so layout and preferred size leave no room for it until
        // something makes it visible.
        add(viewButton = new JButton(Messages.get().translate("View")));
        viewButton.setVisible(false);
        ButtonRow barLayout = new ButtonRow();
        barLayout.addButton(viewButton);
        barLayout.setButtonWidth(75);
        viewButton.addActionListener(new ViewButtonListener(this, viewParam));
    }

	final void applyListBackground() {
		Color bgColor = UIManager.getColor("List.background");
		setBackground(bgColor);
	}

	@Override
	protected void paintComponent(Graphics g) {
        // The background is filled only while a poller is open, which shows the selection colour
        // set by TopicOpenCallback. Otherwise nothing is painted here.
        if(view.poller != null) {
        	g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
	}

	/**
	 * Example: a 300-pixel-wide panel with the 10/12 empty border gives x 12, y 10 and a content
	 * width of 276. A 75-wide button then gets x 138 - 37.5, truncated to 100.
	 */
	public void doLayout() {
	    Insets insets;
        int x = 0;
        int y = 0;
        int width = getWidth();
        Border border = getBorder();
        if (border != null && (insets = border.getBorderInsets(this)) != null) {
            x = insets.left;
            y = insets.top;
            width = width - (insets.left + insets.right);
        }
        Dimension preferredSize = header.getPreferredSize();
        header.setBounds(x, y, width, preferredSize.height);
        int offY = header.getY() + header.getHeight();
        if (replyRows != null && replyRows.length > 0) {
            for (NumberedRow row : replyRows) {
                // The value width is set before reading the preferred size, the same order
                // getPreferredSize uses.
                row.setValueWidth(width);
                preferredSize = row.getPreferredSize();
                row.setBounds(x, offY, width, preferredSize.height);
                offY = row.getY() + row.getHeight();
            }
        }
        if (viewButton.isVisible()) {
            preferredSize = viewButton.getPreferredSize();
            viewButton.setBounds((int)((double) width / 2 - (double) preferredSize.width / 2), offY + BUTTON_GAP, 
            		preferredSize.width, preferredSize.height);
        }
	}

	@Override
	public Dimension getPreferredSize() {
	    Insets insets;
        int y = 0 + header.getPreferredSize().height;
        int width = getWidth() - (getInsets().left + getInsets().right);
        if (replyRows != null && replyRows.length > 0) {
            for (NumberedRow row : replyRows) {
                row.setValueWidth(width);
                y += row.getPreferredSize().height;
            }
        }
        Border border = getBorder();
        if (border != null && (insets = border.getBorderInsets(this)) != null) {
            y = y + (insets.top + insets.bottom);
        }
        if (viewButton.isVisible()) {
            y += (BUTTON_GAP + viewButton.getPreferredSize().height + BUTTON_BOTTOM_GAP);
        }
		return new Dimension(0, y);
	}
}

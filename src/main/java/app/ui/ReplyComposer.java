/*
 * Builds the reply box under a discussion topic: an avatar, a wrapping text area, a hidden author
 * picker and a hidden row of Notify, Post and Cancel buttons whose listeners call back into this
 * component. postReply checks the text, pauses the shared refresh thread while it sends the reply
 * with the diagram's display bounds, the project revision and the chosen author ids, then clears
 * the box and appends the returned replies, or shows an error. When the user's avatar image is not
 * loaded yet, a listener is registered with the session's PostManiaManager and
 * detachAvatarListener removes it.
 */
package app.ui;

import com.vp.postmania.model.TWKAuthorLookup;
import com.vp.postmania.model.TWKPostmaniaPostReplyResultData;
import com.vp.postmania.model.TWKTopicReply;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

class ReplyComposer extends JComponent {

    AvatarLabel avatar;
    private MarkTextArea replyText;
    final ReplyPanel view;
    AuthorPicker lookupPopup;
    /**
     * Set only while the avatar image is awaited; it is null again once detached, so a second call
     * to detachAvatarListener does nothing.
     */
    MembersListener avatarListener;
    private static final int borderSize = 10;
    JButton notifyButton;
    
    void detachAvatarListener() {
    	// detach the listener
    	if (avatarListener != null) {
	    	// The manager is looked up by the same session the constructor used to register, so
	    	// the listener is removed from the manager it was added to.
	    	PostManiaManager manager = PostManiaManager.getInstance(view.window.context.getSession());
	    	manager.removeListener(avatarListener);
	    	avatarListener = null;
    	}
    }
    
    public ReplyComposer(ReplyPanel viewParam) {
        this.view = viewParam;
        // The top gap of 10 keeps the children below the separator line that paintChildren draws
        // on the first pixel row.
        Border emptyBorder = BorderFactory.createEmptyBorder(borderSize, 12, borderSize, 12);
        setBorder(emptyBorder);
        
        setLayout(new GridBagLayout());
        GridBagBuilder gridbag = GridBagBuilder.create();
        
        add(avatar = new AvatarLabel(new Dimension(32, 32)), gridbag.fillHorizontal().anchor(GridBagConstraints.NORTHWEST)
        		.insets(0, 0, 0, 6));
        // Pinning the minimum size to the preferred size stops GridBagLayout from shrinking the
        // avatar when space is short.
        avatar.setMinimumSize(avatar.getPreferredSize());
        // Weights of 1 on both axes give the text area all spare width and height beside the
        // avatar.
        add(replyText = new MarkTextArea(Messages.get().translate("Click here to reply")), 
                gridbag.fillBoth().fillHorizontal().weightx(1).weighty(1).done());
        replyText.setLineWrap(true);
        replyText.setWrapStyleWord(true);
        replyText.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        // Three rows set the area's preferred height before any text wraps.
        replyText.setRows(3);
        
        // The picker receives a null model name unless the current topic is a TopicContext.
        String modelName = null;
        if (viewParam.window.currentTopic instanceof TopicContext) {
        	modelName = ((TopicContext) viewParam.window.currentTopic).getProjectName();
        }
        add(lookupPopup = new AuthorPicker(viewParam.window.context.getSession(), viewParam.window.getUserMap(), modelName), 
        		gridbag.fillVertical().fillBoth().fillHorizontal().weightx(1).endRow().insets(2, 0, 0, 0));
        // Hidden at first; after a successful post postReply hides it again and shows the Notify
        // button.
        lookupPopup.setVisible(false);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new GridBagLayout());
        GridBagBuilder buttonGridbag = GridBagBuilder.create();
        notifyButton = new JButton(Messages.get().translate("Notify"));
        JButton postButton = new JButton(Messages.get().translate("Post"));
        JButton cancelButton = new JButton(Messages.get().translate("Cancel"));
        ButtonRow brow = new ButtonRow();
        brow.addButtons(new JComponent[] { notifyButton, postButton, cancelButton });
        brow.setButtonWidth(75);
        buttonPanel.add(notifyButton, buttonGridbag);
        // The glue takes the spare width, so Notify sits at the left and Post and Cancel at the
        // right, with 6 pixels before Cancel.
        buttonPanel.add(Box.createGlue(), buttonGridbag.fillBoth().fillHorizontal().weightx(1));
        buttonPanel.add(postButton, buttonGridbag.fillBoth());
        buttonPanel.add(cancelButton, buttonGridbag.fillBoth().insets(0, 6, 0, 0));

        cancelButton.addActionListener(new CancelButtonListener(this, viewParam));

        postButton.addActionListener(new PostReplyListener(this, viewParam));
        notifyButton.addActionListener(new ShowAuthorPopupListener(this, viewParam));
        // The button row goes in grid row 2 with 10 pixels above it and starts hidden;
        // ReplyFocusListener is given this row and the Post and Cancel buttons.
        add(buttonPanel, gridbag.gridy(2).fillVertical().weightx(1).endRow().insets(10, 0, 0, 0));
        buttonPanel.setVisible(false);
        
        replyText.addFocusListener(new ReplyFocusListener(this, viewParam, buttonPanel, postButton, cancelButton));

        // The avatar is looked up in the window's role map by the current user's info id; when it
        // is absent, an AvatarLoadListener is registered and kept in avatarListener for
        // detachAvatarListener.
        Map<Integer, Image> images = viewParam.window.getRoleMap();
        Image img = images.get(viewParam.window.getInitResult().getUserInfoId());
        if (img != null) {
            avatar.setIcon(new ImageIcon(img));
        } else {
    		PostManiaManager manager = PostManiaManager.getInstance(viewParam.window.context.getSession());
        	manager.addListener(avatarListener = new AvatarLoadListener(this, viewParam));
        }

        replyText.addKeyListener(new PostReplyKeyListener(this, viewParam));
    }

	@Override
	protected void paintChildren(Graphics g) {
    	// With a Graphics2D, a 1-pixel light grey line is drawn across the top before the
    	// children, and the old stroke and paint are restored so the children paint with the
    	// caller's settings; any other Graphics gets only the children.
    	if (g instanceof Graphics2D) {
    		Graphics2D g2 = (Graphics2D) g;
    		Stroke oldStroke = g2.getStroke();    		
    		Paint oldPaint = g2.getPaint();
    		try {
	    		g2.setPaint(new Color(192, 192, 192));
	    		g2.setStroke(new BasicStroke(1.0f));
	    		// A y of 0.5 centres the 1-pixel stroke on pixel row 0, so it covers one row and
	    		// not half of two.
	    		g2.draw(new Line2D.Double(0, 0.5, getWidth() - 1, 0.5));
    		} finally {
    			g2.setStroke(oldStroke);
    			g2.setPaint(oldPaint);
    		}
    	}
    	super.paintChildren(g);
	}

	final void postReply() {
        // Text of only whitespace counts as empty: a warning is shown and nothing is sent.
        if (replyText.getText().trim().length() == 0) {
        	Messages m = Messages.get();
            DialogUtil.showMessageDialog(view.window,
            		m.translate("Reply content is missing."),
                    m.translate("Reply"),
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
        
        PostmaniaClient client = view.window.getSession();
        // Without a client, or when the topic is not a TopicContext, nothing is sent and no
        // message is shown.
        if (client != null && view.window.currentTopic instanceof TopicContext) {
            TopicContext tc = (TopicContext) view.window.currentTopic;

            DiagramView diagram = tc.getDiagramView();
            // The bounds stay 0, 0, 0, 0 when the topic has no diagram view; otherwise they are
            // the view's display bounds.
            int x = 0;
            int y = 0;
            int w = 0;
            int h = 0;
            if (diagram != null) {
	            Rectangle bounds = diagram.getDisplayBounds();
	            x = bounds.x;
	            y = bounds.y;
	            w = bounds.width;
	            h = bounds.height;
            }
            
            try {
            	TWKAuthorLookup[] selected = lookupPopup.getSelected();
            	// ids stays null when no author is selected, so an empty selection sends null, not
            	// an empty array; two selected authors give an array of their two ids in selection
            	// order.
            	int[] ids = null;
            	if (selected != null && selected.length > 0) {
            		ids = new int[selected.length];
            		for (int i = 0; i < ids.length; i++) {
            			ids[i] = selected[i].getId();
            		}
            	}
            	
            	// The pause covers only the postReply call, and the finally block ends it whether
            	// the call returns or throws.
            	RefreshThread thread = PostManiaManager.getInstance(view.window.context.getSession()).getRefresher();
            	thread.setPaused(true);
            	TWKPostmaniaPostReplyResultData result = null;
            	try {
                	result = client.postReply(view.replyModel.getContent().getWidth(), 
                			replyText.getText(), x, y, w, h, tc.getProjectRevision(), ids);
            	} finally {
            		// we must un-pause the thread even if it fails
            		thread.setPaused(false);
            	}
                // A null result changes nothing; a result carrying an error message shows it and
                // keeps the typed text.
                if (result != null) {
                	String errorMessage = result.getErrorMessage();
                	if (errorMessage != null) {
                		showPostError(errorMessage);
                	} else {
	                    // On success the box is reset: the text and the chosen authors are
	                    // cleared, the picker is hidden and Notify is shown again.
	                    replyText.setText("");
	                    lookupPopup.clearSelection();
	                    lookupPopup.setVisible(false);
	                    notifyButton.setVisible(true);
	                    
	                    // The returned replies are appended, the list is invalidated for a new
	                    // layout, and a rectangle at the list's current height is scrolled into
	                    // view, which brings its end into sight.
	                    TWKTopicReply[] replyTexts = result.getReplies();
	                    this.view.replyList.appendReplies(replyTexts);
	                    this.view.replyList.invalidate();
	                    view.replyList.scrollRectToVisible(new Rectangle(0, view.replyList.getHeight(), 0, view.replyList.getHeight()));
                	}
                }
            } catch (ApiException e) {
            	// An ApiException is logged and shown in the same dialog as a result's error
            	// message; the refresher has already been resumed by the finally block.
            	ErrorLog.log(e);
            	showPostError(e.getMessage());
            }
        }
    }

	/**
	 * The message is passed to the translated error pattern as its argument and shown in an error
	 * dialog over the window.
	 */
	private void showPostError(String message) {
		Messages m = Messages.get();
		DialogUtil.showMessageDialog(view.window,
				m.translate("Error when post reply: {0}", message),
				m.translate("Error"),
				JOptionPane.ERROR_MESSAGE);
	}
}

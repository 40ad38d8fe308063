/*
 * Shows the replies of one topic. setContent builds a header with back, title and close controls,
 * adds a scrollable ReplyList, unpauses the refresher and requests the topic's replies, with
 * TopicOpenHandler taking the result. Background results reach refresh and are applied on the
 * event thread through RepliesUpdateTask. getContent and closePanel both stop the poller, and
 * getContent also clears the diagram selection and the window panels, then returns the state given
 * to setContent unchanged.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKTopicReply;

import java.awt.GridBagConstraints;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

class ReplyPanel extends DefaultPanelMode {
   /**
    * The topic whose replies are shown; its getWidth value is what loadReplies receives as the
    * topic key.
    */
   private ContentInfo topic;
   LayoutEntry replyModel;
   /**
    * Kept from setContent only to be handed back by getContent, so it passes through this panel
    * unchanged.
    */
   private Object state;
   private IconButton toolbar;
   ReplyList replyList;
   JLabel titleLabel;
   ReplyPoller poller;
   final TopicPanel window;

   public ReplyPanel(final TopicPanel ownerTopicPanel, final ContentInfo newTopic) {
      this.window = ownerTopicPanel;
      this.topic = newTopic;
   }

   @Override
   public void refresh(TWKPostmaniaRefreshResultData data) {
      TWKTopicReply[] replies = data.getReplies();
      if(replies != null && replies.length > 0) {
         try {
            SwingUtilities.invokeAndWait(new RepliesUpdateTask(this, replies));
         } catch (InvocationTargetException ex) {
            ErrorLog.log(ex);
         } catch (InterruptedException ex) {
            ErrorLog.log(ex);
         }
      }

   }

   @Override
   protected void closePanel() {
      this.stopPoller();
      super.closePanel();
   }

   @Override
   public void setContent(Object state) {
      this.state = state;
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = 17;
      constraints.insets.left = 5;
      IconButton backButton = new IconButton(IconLoader.load("icons/toolbar/LeftSmall.png"));
      this.window.northPanel.add(backButton, constraints);
      backButton.setMinimumSize(backButton.getPreferredSize());
      backButton.setToolTipText(Messages.getInstance().translate("Back to Topics"));
      backButton.addActionListener(new BackToTopicsListener(this));
      this.titleLabel = new ReplyHeaderLabel(this, this.topic.getName());
      this.titleLabel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
      FontUtil.apply(this.titleLabel, TopicPanel.accentColor, 16.0F, 0);
      constraints.weightx = 1.0D;
      this.window.northPanel.add(this.titleLabel, constraints);
      constraints.weightx = 0.0D;
      constraints.insets.right = 5;
      constraints.insets.left = 0;
      this.toolbar = this.createCloseButton();
      this.toolbar.setMinimumSize(this.toolbar.getPreferredSize());
      this.window.northPanel.add(this.toolbar, constraints);
      this.window.northPanel.setVisible(true);
      JScrollPane scrollPane = new JScrollPane(this.replyList = new ReplyList(this));
      scrollPane.getVerticalScrollBar().setUnitIncrement(20);
      scrollPane.getVerticalScrollBar().setUnitIncrement(50);
      this.window.centerPanel.add("Center", scrollPane);
      PostManiaManager.getInstance(this.window.context.getSession()).getRefresher().setPaused(false);
      // The refresher is unpaused before the request.
      this.window.getClient().loadReplies(this.window.getSession(), this.topic.getWidth(), null, new TopicOpenHandler(this));
   }

   @Override
   public Object getContent() {
      // Refreshes the reply list and stops the poller before the teardown of selection, header and
      // center panel.
      this.replyList.refresh();
      this.stopPoller();
      if(this.window.currentTopic instanceof TopicContext) {
         DiagramView diagramView = ((TopicContext)this.window.currentTopic).getDiagramView();
         if(diagramView != null) {
            diagramView.clearSelection();
         }

         EditorTool tool = ((TopicContext)this.window.currentTopic).getFallbackDiagram();
         if(tool instanceof FoeSelectionTool) {
            tool.executeCommand("CancelFoeSelection");
         } else if(tool instanceof ProcedureSelectionTool) {
            tool.executeCommand("CancelProcedureSelection");
         }
      }

      this.window.northPanel.removeAll();
      this.window.northPanel.setVisible(false);
      this.window.centerPanel.removeAll();
      return this.state;
   }

   private void stopPoller() {
      // Nulling the field makes a second call, such as closePanel after getContent, do nothing.
      if(this.poller != null) {
         this.poller.stop();
         this.poller = null;
      }

   }

   /**
    * Shows the view button only for a TopicContext whose project revision exceeds replyModel's
    * page number while hidden is false; e.g. revision 5 and page 3 show it, revision 3 hides it.
    * replyModel must be set before this is called with a TopicContext.
    */
   public void updateFollowVisibility(boolean hidden) {
      boolean visible = false;
      if(this.window.currentTopic instanceof TopicContext) {
         visible = ((TopicContext)this.window.currentTopic).getProjectRevision() > this.replyModel.getPageNumber() && !hidden;
      }

      this.replyList.header.getViewButton().setVisible(visible);
   }
}

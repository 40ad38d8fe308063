/*
 * Shows the PostMania topic list in the owning window; a null diagramId adds Share and Follow
 * controls. setContent builds the header and list, seeds the topics list from the initial
 * summaries and any saved state of the same diagram, then starts a load whose callback fills or
 * merges topics. getContent tears the UI down and packs the list into a PostManiaState that a
 * later setContent can take back. Background refresh results reach refresh and are merged on the
 * event thread by RefreshTopicsTask, and list changes are followed by refreshList or a list-model
 * refresh.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKTopicSummary;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

class PostManiaPanel extends DefaultPanelMode {
   /**
    * Null until set by the constructor, by saved state or by a load started in setContent; a
    * non-null value with a matching saved state selects the incremental load.
    */
   private Long lastRefreshTime = null;
   TopicList topicList;
   /**
    * Entries shown by the list; created in setContent, passed to the list model and mutated in
    * place by the callbacks and tasks.
    */
   ArrayList topics;
   private TWKTopicSummary[] initialTopics;
   private NotifyCellRenderer cellRenderer;
   private JButton newPostButton;
   JToggleButton followButton;
   private String diagramId;
   /**
    * Set true when setContent starts opening the diagram; also settable through
    * setSelectionPending.
    */
   boolean selectionPending;
   final TopicPanel window;

   @Override
   public void refresh(TWKPostmaniaRefreshResultData data) {
      TWKTopicSummary[] newTopics = data.getTopics();
      if(newTopics != null && newTopics.length > 0) {
         SwingUtilities.invokeLater(new RefreshTopicsTask(this, newTopics));
      }

   }

   public PostManiaPanel(TopicPanel ownerTopicPanel, String diagramId, TWKTopicSummary[] initialTopics, Long lastRefreshTime) {
      this.window = ownerTopicPanel;
      this.diagramId = diagramId;
      this.initialTopics = initialTopics;
      this.lastRefreshTime = lastRefreshTime;
   }

   public void setSelectionPending(boolean selectionPending) {
      this.selectionPending = selectionPending;
   }

   @Override
   public void setContent(Object savedState) {
      GridBagConstraints constraints = new GridBagConstraints();
      // 17 is GridBagConstraints.WEST; the left inset of 5 pads the first header component from
      // the edge.
      constraints.anchor = 17;
      constraints.insets.left = 5;
      // 2 is SwingConstants.LEFT, aligning the icon and text to the left.
      HeaderLabel headerLabel = new HeaderLabel(this, IconLoader.load("icons/VPUML/toolbar/postmania/postmania24.png"), 2);
      headerLabel.setText("PostMania");
      FontUtil.apply(headerLabel, TopicPanel.accentColor, 16.0F, 0);
      // Only the title takes extra width (weightx 1, fill 2 = HORIZONTAL), pushing later
      // components to the right; both are reset before those are added.
      constraints.weightx = 1.0D;
      constraints.fill = 2;
      this.window.northPanel.add(headerLabel, constraints);
      constraints.fill = 0;
      constraints.weightx = 0.0D;
      headerLabel.setMinimumSize(headerLabel.getPreferredSize());
      JButton shareButton = null;
      // The Share button is created only when no diagram id was given.
      if(this.diagramId == null) {
         shareButton = new JButton(Messages.getInstance().translate("Share..."));
         shareButton.addActionListener(new ShareListener(this));
         this.window.northPanel.add(shareButton, constraints);
         shareButton.setMinimumSize(shareButton.getPreferredSize());
      }

      // Right inset 5 and no left inset for the trailing separator and close button.
      constraints.insets.right = 5;
      constraints.insets.left = 0;
      // 1 is SwingConstants.VERTICAL.
      JSeparator separator = new JSeparator(1);
      this.window.northPanel.add(separator, constraints);
      separator.setMinimumSize(separator.getPreferredSize());
      IconButton closeButton = this.createCloseButton();
      this.window.northPanel.add(closeButton, constraints);
      closeButton.setMinimumSize(closeButton.getPreferredSize());
      this.window.northPanel.setVisible(true);
      this.window.centerPanel.add("South", this.createButtonBar());
      // topics is created anew with capacity 100 on each setContent, so earlier entries return
      // only through savedState.
      NotifyListModel listModel = new NotifyListModel(this.window, this.topics = new ArrayList(100));
      JScrollPane scrollPane = new JScrollPane(this.topicList = new TopicList(this.window, listModel));
      // 22 is VERTICAL_SCROLLBAR_ALWAYS.
      scrollPane.setVerticalScrollBarPolicy(22);
      this.window.centerPanel.add("Center", scrollPane);
      this.topicList.setCellRenderer(this.cellRenderer = new NotifyCellRenderer());
      this.topicList.addComponentListener(new TopicListResizeListener(this));
      this.cellRenderer.setImages(this.window.getUserMap());
      this.topicList.addMouseListener(new TopicClickListener(this, listModel));
      boolean hasTopics = false;
      if(this.initialTopics != null && this.initialTopics.length > 0) {
         // Walks the initial summaries from last to first, so an array [A, B, C] becomes entries
         // C, B, A.
         for(int index = this.initialTopics.length - 1; index >= 0; --index) {
            this.topics.add(this.window.toSummary(this.initialTopics[index]));
            hasTopics = true;
         }
      }

      if(savedState instanceof PostManiaState) {
         PostManiaState state = (PostManiaState)savedState;
         // the saved topics are only reused when they belong to the same diagram
         boolean sameDiagram = state.getDiagramId() == null && this.diagramId == null || state.getDiagramId() != null && state.getDiagramId().equals(this.diagramId);
         if(sameDiagram) {
            if(this.lastRefreshTime == null) {
               this.lastRefreshTime = state.getTime();
            }

            // Saved entries are appended in their saved order after the initial ones.
            ArrayList savedTopics = state.getTopics();
            if(!savedTopics.isEmpty()) {
               this.topics.addAll(savedTopics);
               hasTopics = true;
            }
         }
      }

      // The list model is refreshed later on the event thread, only when at least one entry was
      // added.
      if(hasTopics) {
         SwingUtilities.invokeLater(new ReloadTopicListTask(this));
      }

      // Without a session no load is started and the list shows only the entries added above.
      PostmaniaClient session = this.window.getSession();
      if(session != null) {
         // With a saved state of the same diagram and a known refresh time, only topics newer than
         // the first saved entry's update time are fetched instead of reopening the diagram.
         if(savedState instanceof PostManiaState && this.lastRefreshTime != null && Objects.equals(((PostManiaState)savedState).getDiagramId(), this.diagramId)) {
            // followButton exists only when diagramId is null; it is set to match window.loaded.
            if(this.followButton != null) {
               this.followButton.setSelected(this.window.loaded);
            }

            ArrayList stateTopics = ((PostManiaState)savedState).getTopics();
            Long since = null;
            // Example: saved entries whose first was updated at time T request topics since T; an
            // empty saved list leaves since null.
            if(stateTopics != null && stateTopics.size() > 0) {
               since = ((ContentInfo)stateTopics.get(0)).getUpdatedAt();
            }

            // Each load started in this method first unpauses the refresher.
            PostManiaManager.getInstance(this.window.context.getSession()).getRefresher().setPaused(false);
            this.window.getClient().loadTopics(this.window.getSession(), since, new ShowTopicsCallback(this));
         } else if(this.window.currentTopic instanceof TopicContext) {
            TopicContext topicContext = (TopicContext)this.window.currentTopic;
            // The first pass opens the diagram and marks selection and refresh as pending; later
            // passes query directly, for the whole diagram when no element is selected and for the
            // selected element otherwise.
            if(!this.window.refreshPending) {
               this.selectionPending = true;
               this.window.openDiagram(topicContext, session, new DiagramTopicsCallback(this, topicContext, session));
               this.window.refreshPending = true;
            } else if(topicContext.getSelectedElement() == null) {
               PostManiaManager.getInstance(this.window.context.getSession()).getRefresher().setPaused(false);
               this.window.getClient().loadLatestTopics(session, new SelectDiagramElementCallback(this));
            } else {
               PostManiaManager.getInstance(this.window.context.getSession()).getRefresher().setPaused(false);
               this.window.getClient().loadElementTopics(session, topicContext.getSelectedElement(), new SelectElementCallback(this));
            }

            // Set only in the TopicContext branch; the incremental branch keeps the time from the
            // constructor or the saved state.
            this.lastRefreshTime = Long.valueOf(System.currentTimeMillis());
         }
      }

   }

   /**
    * Runs RefreshTopicListTask inline on the event thread, otherwise blocks in invokeAndWait until
    * it finishes; failures and interruption are logged, not rethrown.
    */
   final void refreshList() {
      try {
         Runnable task = new RefreshTopicListTask(this);
         if(SwingUtilities.isEventDispatchThread()) {
            task.run();
         } else {
            SwingUtilities.invokeAndWait(task);
         }
      } catch (InvocationTargetException ex) {
         ErrorLog.log(ex);
      } catch (InterruptedException ex) {
         ErrorLog.log(ex);
      }

   }

   private Component createButtonBar() {
      // BorderLayout with Follow on the left (FlowLayout 0 = LEFT) and New Post on the right
      // (FlowLayout 2 = RIGHT).
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      JPanel westPanel;
      panel.add("West", westPanel = new JPanel(new FlowLayout(0)));
      if(this.diagramId == null) {
         this.followButton = new JToggleButton(Messages.getInstance().translate("Follow"));
         this.followButton.addActionListener(new FollowToggleListener(this));
         westPanel.add(this.followButton);
      }

      JPanel eastPanel;
      panel.add("East", eastPanel = new JPanel(new FlowLayout(2)));
      this.newPostButton = new JButton(Messages.getInstance().translate("New Post"));
      eastPanel.add(this.newPostButton);
      this.newPostButton.addActionListener(new NewPostListener(this));
      // Registers the present buttons with a ButtonRow set to width 75.
      ButtonRow buttonLayout = new ButtonRow();
      if(this.followButton != null) {
         buttonLayout.addButton(this.followButton);
      }

      buttonLayout.addButton(this.newPostButton);
      buttonLayout.setButtonWidth(75);
      return panel;
   }

   @Override
   public Object getContent() {
      // Clears the window's diagram, the diagram selection and any Foe or Procedure selection in
      // progress before removing the header and center components.
      this.window.diagram = null;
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
      // The state holds this panel's topics list object itself, so a later setContent of the same
      // diagram reuses these entries.
      return new PostManiaState(this.diagramId, this.lastRefreshTime, this.topics);
   }

   public void reload() {
      ((NotifyListModel)this.topicList.getModel()).reload();
      this.refreshList();
   }
}

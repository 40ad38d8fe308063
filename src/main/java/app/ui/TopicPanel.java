/*
 * Side panel that follows the current diagram and selected element, swapping its center content
 * among a topic list, a reply detail, a new-topic form, an unsupported notice or an empty default
 * mode. setDiagram, setModelElement and setDiagramAndElement build a TopicContext through
 * setTopic, which moves one ModelSelectionListener to the new diagram; showTopics then picks the
 * view. Selection events from that listener come back through setSelection and reload the list.
 * Server calls pause the shared RefreshThread and unpause it in a finally block or through
 * hideLoading. Server summaries and replies become ContentInfo and ItemBox objects.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaInitResultData;
import com.vp.postmania.model.TWKPostmaniaRefreshResultData;
import com.vp.postmania.model.TWKTopicReply;
import com.vp.postmania.model.TWKTopicSummary;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * The "PostMania" panel.
 */
public class TopicPanel extends JPanel {

   /** content label */
   static final String contentTitle =
      Messages.getInstance().translate("Content");

   /** text color */
   static final Color textColor = new Color(32,32,32);

   /** muted text color */
   static final Color mutedColor = new Color(128,128,128);

   /** accent color */
   static final Color accentColor = Color.decode("#493868");

   /** header color */
   static final Color headerColor = Color.decode("#4B3470");

   /**
    * Type code and ids of the current diagram selection, written only by setSelection; the code
    * comes from toModelType.
    */
   Integer modelType;
   String[] selectedIds;

   EditorTool diagram = null;
   
   /** 內容抬頭 */
   JPanel northPanel;
   
   /** 抬頭下面的面板 */
   JPanel centerPanel;
   
   /** 目前檢視的內容 */
   PanelMode contentView = new DefaultPanelMode();
   
   /** current topic */
   Topic currentTopic = null;
   
   /**
    * 主機端
    */
   final HostContext context;

   private static final String noSubjectText = Messages.getInstance().translate("<No Subject>");
   
   /** day format */
   public static final SimpleDateFormat dayFormat = new SimpleDateFormat("MMM d");
   
   /** time format */
   public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

   /** 
    * Listener registered on the current diagram; moved to the new diagram
    * when the current diagram changes.
    */
   private PropertyChangeListener zoomListener = null;
   
   /**
    * Diagram the listener is currently registered on.
    */
   private EditorTool currentDiagram = null;

   /**
    * Nearest enclosing JSplitPane, found in addNotify and cleared by reset.
    */
   JSplitPane splitPane;
   
   /**
    * Nearest enclosing TabHost, set in addNotify and cleared in removeNotify; showTopics reads it
    * to restore the tab's selected element.
    */
   TabHost tabPane = null;
   
   /**
    * Whether the opened diagram must be closed on reset.
    */
   boolean refreshPending = false;

   /**
    * Flag of the last successful follow request.
    */
   boolean loaded = false;

   /**
    * 唯讀狀態
    */
   boolean readOnly;
   
   /**
    * Unpauses the shared refresher; this pairs with setPaused(true) in openDiagram and is called
    * from OpenDiagramCallback once the reply or error arrives.
    */
   final void hideLoading() {
      RefreshThread refresher = PostManiaManager.getInstance(context.getSession()).getRefresher();
      refresher.setPaused(false);
   }

   /**
    * Verify that a value has been set.
    *
    * @param value nullable string.
    *
    * @return if non-empty, value as-is, otherwise "&lt;No Subject&gt;".
    */
   static String defaultIfEmpty(String value) {
      // Null and empty both give the placeholder text; a string of spaces is returned as is.
      if (value == null || value.length() == 0) {
         value = noSubjectText;
      }
      return value;
   }

   /**
    * Format a date.
    *
    * @param d the date.
    */
   public static String formatDate(Date d) {
      // Shows only the abbreviated month and the day of month, with no year or time.
      return DateUtils.format(d, dayFormat);
   }

   /**
    * Determines whether two dates show the same day.
    *
    * @param d1 a date.
    * @param d2 another date.
    */
   public static boolean isSameDay(Date d1, Date d2) {
      // Compares calendar year, month and day of month in the default time zone, so times of day
      // are ignored.
      return (d1.getYear() == d2.getYear()) && 
             (d1.getMonth() == d2.getMonth()) &&
             (d1.getDate() == d2.getDate());
   }


   /**
    * 是否應該要顯示出來
    */
   boolean shouldShow(Integer cid) {
      // Requires currentTopic to be a TopicContext, since the cast is unchecked; the stored
      // element id is passed on to isPlaceholder.
      return isPlaceholder(cid, ((TopicContext) currentTopic).getSelectedElement());
   }
   
   /**
    * {@code true} if no element is selected and the type allows showing marks.
    */
   static boolean isPlaceholder(Integer cid, String handle) {
      // A non-empty handle gives false; an empty handle gives true when cid is null or any code
      // other than 3, 4, 5 and 6. For example, cid 8 with handle "" gives true, and cid 5 gives
      // false.
      boolean emptyHandle = (handle == null || handle.length() == 0);
      if (emptyHandle) {
         if (cid != null) {
            int c = cid.intValue();
            if (c != 3 && c != 4 && c != 6 && c != 5) {
               return true;
            }
            else {
               return false;
            }
         }
         else {
            // allow use when neither id and cid are present
            return true;
         }
      }
      return false;
   }

   /**
    * Create a summary presentation.
    *
    * @param s the summary.
    *
    * @return the presentation.
    */
   ContentInfo toSummary(TWKTopicSummary s) {
      // Fields go onto generic ContentInfo setters: action type as priority, composite id as type,
      // selected model ids as aliases, summary id as width, poster id as height and poster name as
      // link.
      ContentInfo i = new ContentInfo();
      i.setName(s.getSubject());
      i.setPriority(s.getActionType());
      i.setType(s.getCompositeId());
      i.setAliases(s.getSelectedModelIds());
      i.setLabel(s.getPreviewContent());
      i.setCreatedAt(s.getPostAt());
      i.setUpdatedAt(s.getLastReplyAt());
      int pb = s.getPostBy();
      i.setLink(memberName(pb));
      i.setHeight(pb);
      i.setWidth(s.getId());
      i.setMarks(s.getMarks());
      int[] ids = s.getInvokedMembers();
      // Tags list invoked members other than the poster; for example, ids [7, 3, 7] posted by 7
      // give one tag, the name of member 3. No tags are set when the list ends up empty.
      if (ids != null && ids.length > 0) {
         int n = ids.length;
         ArrayList tl = new ArrayList(n);
         for (int i0 = 0 ; i0 < n ; i0++) {
            int id = ids[i0];
            if (id != pb) {
               tl.add(memberName(id));
            }
         }
         if (!tl.isEmpty()) {
            String[] tn = new String[tl.size()];
            tn = (String[]) tl.toArray(tn);
            i.setTags(tn);
         }
      }
      return i;
   }

   private String memberName(int id) {
      PostManiaManager manager = PostManiaManager.getInstance(context.getSession());
      // The int is boxed to Integer for the map lookup; an unknown member yields null.
      return (String) manager.getMemberNames().get(id);
   }

   /**
    * Load the topic list.
    */
   protected void refreshTopics(boolean h) {
      try {
         RefreshThread refresher = PostManiaManager.getInstance(context.getSession()).getRefresher();
         // The refresher is paused only around followDiagram; the inner finally unpauses it even
         // when an ApiException is thrown, which is then only logged.
         refresher.setPaused(true);
         try {
            String id = null;
            if (currentTopic instanceof TopicContext) {
               id = ((TopicContext) currentTopic).getProjectName();
            }
            // loaded takes the requested flag only on success, and a false return leaves it
            // unchanged. The project name passed is null when there is no TopicContext.
            if (getSession().followDiagram(id, getTopicId(), h)) {
               loaded = h;
            }
         }
         finally {
            refresher.setPaused(false);
         }
      }
      catch (ApiException ae) {
         ErrorLog.log(ae);
      }
   }

   /**
    * 顯示回覆面板
    */
   void showSummaryView(final ContentInfo i) {
      // 若還在等待選取, 則取消等待.
      if (contentView instanceof PostManiaPanel) {
         // A topic list waiting for a selection stops waiting before the detail view replaces it.
         PostManiaPanel panel = (PostManiaPanel) contentView;
         panel.setSelectionPending(false);
      }
      setContentView(new ReplyPanel(this, i));
   }

   /**
    * 顯示新增Topic
    */
   final void showCreateView() {
      setContentView(new PostTopicTab(this));
   }

   /**
    * Create the view object.
    */
   public TopicPanel(HostContext context) {
      this.context = context;
      setLayout(new BorderLayout());
      JPanel p;
      // A header panel goes on top and a BorderLayout content area below; both are kept in fields
      // for the views.
      add(BorderLayout.NORTH, p = new JPanel(new GridBagLayout()));
      northPanel = p;
      add(BorderLayout.CENTER, centerPanel = new JPanel());
      centerPanel.setLayout(new BorderLayout());
   }

   public String getSelectedElement() {
      return (currentTopic instanceof TopicContext) ? ((TopicContext) currentTopic).getSelectedElement() : null;
   }

   public String getTopicId() {
      return (currentTopic instanceof TopicContext) ? ((TopicContext) currentTopic).getId() : null;
   }
   
   public void setActive(boolean active) {
      
   }
   
   public void setDiagramAndElement(EditorTool tool, EditorTool fallback, ModelElement element) {
      // A new context is built only when the diagram changes; on the same diagram the existing
      // context and its selection are kept.
      if (!(currentTopic instanceof TopicContext) || ((TopicContext) currentTopic).getDiagram() != tool) {
         setTopic(new TopicContext(tool, fallback));
      }
      // Topics reload only when the element id differs from the stored one; element must be
      // non-null.
      if (!element.getId().equals(((TopicContext) currentTopic).getSelectedElement())) {
         ((TopicContext) currentTopic).setSelectedElement(element.getId());
         showTopics(element.getId(), null, null);
      }
   }
   
   /**
    * 設定topic
    */
   private void setTopic(Topic newTopic) {
      // The listener moves only when the diagram object changes: it leaves the old diagram and
      // joins the new one. One ModelSelectionListener is created lazily and reused across
      // diagrams, and a null topic just removes it.
      EditorTool oldDiagram = currentDiagram;
      currentTopic = newTopic;
      currentDiagram = getCurrentDiagram();
      if (currentDiagram != oldDiagram) {
         if (oldDiagram != null) {
            oldDiagram.removeListener(zoomListener);
         }
         if (currentDiagram != null) {
            if (zoomListener == null) {
               zoomListener = new ModelSelectionListener(this);
            }
            currentDiagram.addListener(zoomListener);
         }
      }
   }
   
   /**
    * Unknown or null type names fall back to 3; 8, 9 and 10 are the codes isSpecialType checks.
    */
   int toModelType(String modelType) {
      if ("Attribute".equals(modelType)) {
         return 8;
      }
      else if ("Operation".equals(modelType)) {
         return 9;
      }
      else if ("DBColumn".equals(modelType)) {
         return 10;
      }
      else {
         return 3;
      }
   }
   
   private EditorTool getCurrentDiagram() {
      return (currentTopic instanceof TopicContext) ? ((TopicContext) currentTopic).getDiagram() : null;
   }

   public void setModelElement(ProxyLink link) {
      // A previous Attribute, Operation or DBColumn selection is cleared before the link is
      // handled.
      if (isSpecialType(modelType)) {
         setSelection((Integer) null, (String[]) null);
      }
      // A link without a model element changes nothing further.
      if (link.getModelElement() != null) {
         if (!(currentTopic instanceof TopicContext) ||
                  (getCurrentDiagram()) != link.getDiagram()) {
            // The one-argument constructor uses the link's diagram as its own fallback.
            setTopic(new TopicContext(link.getDiagram()));
         }
         if (!(link.getModelElement().getId()).equals(((TopicContext) currentTopic).getSelectedElement())) {
            ((TopicContext) currentTopic).setSelectedElement(link.getModelElement().getId());
            showTopics(link.getModelElement().getId(), null, null);
         }
      }
   }

   public void setDiagram(EditorTool diag, boolean showOld, boolean load) {
      boolean setNewDiagram = false;
      // There are three cases. A different diagram, or no context yet, gets a new context. The
      // same diagram with an element selected drops the element, going back to diagram level. The
      // same diagram with nothing selected returns without loading.
      if (currentTopic instanceof TopicContext && diag == ((TopicContext) currentTopic).getDiagram()) {
         setNewDiagram = false;
      } else {
         setNewDiagram = true;
      }
      if (setNewDiagram) {
         setTopic(new TopicContext(diag));
      }
      else if (((TopicContext) currentTopic).getSelectedElement() != null) {
         // 拿掉選定的model
         ((TopicContext) currentTopic).setSelectedElement((String) null);
      }
      else {
         // 選取相同圖
         return;
      }
      // With load false, the context is updated but the content view stays as it was.
      if (load) {
         showTopics(null, null, null);
      }
   }

   /**
    * Set currently selected element ID and display topics.
    */
   void showTopics(String handle, TWKTopicSummary[] vs, Long dt) {
      Object pending = context.getPendingTarget();
      // A pending target from the host takes priority: the view resets, the pending value is
      // consumed and handed to the host as a model link or a diagram, and the tab's selected
      // element, if any, is selected again.
      if (pending != null) {
         // reset the content view
         setContentView(new DefaultPanelMode());
         context.setPendingTarget(null);
         Topic old = currentTopic;
         // Removes the selection listener from the old diagram before the host handles the pending
         // target.
         setTopic(null);
         if (pending instanceof ProxyLink) {
            context.setPendingModel((ProxyLink) pending);
         }
         else if (pending instanceof EditorTool) {
            context.setPendingDiagram((EditorTool) pending);
         }
         if (tabPane != null) {
            ModelElement model = tabPane.getSelectedElement();
            if (model != null) {
               setSelection(Integer.valueOf(toModelType(model.getModelType())), new String[]{model.getId()});
            }
         }
         // currentTopic was set to null above, so the old index and revision are merged only if
         // one of the calls in between installed a new TopicContext; mergeFrom also requires the
         // same id.
         if (old instanceof TopicContext && currentTopic instanceof TopicContext) {
            TopicContext newCurrentTopic = (TopicContext) currentTopic;
            newCurrentTopic.mergeFrom((TopicContext) old);
         }
      }
      else {
         // 取消若已選定"不支援類型"的提示
         boolean changedFromUnsupported = false;
         if (currentTopic instanceof TopicContext) {
            TopicContext lt = (TopicContext) currentTopic;
            // The unsupported check applies only when the fallback tool is a FoeSelectionTool. No
            // diagram, or a diagram the model lookup does not list for the project, shows
            // NoTopicsView and stops.
            if (lt.getFallbackDiagram() instanceof FoeSelectionTool) {
               EditorTool diag = lt.getDiagram();
               if (diag != null) {
                  changedFromUnsupported = !context.getModelLookup().contains(lt.getProjectName(), diag.getId());  
               }
               else {
                  changedFromUnsupported = true;
               }
               if (changedFromUnsupported) {
                  setContentView(new NoTopicsView(this, diag));
               }
            }
         }
         if (changedFromUnsupported) {
            return;
         }
         // Otherwise the topic list is shown for the handle with the given summaries and dt.
         setContentView(new PostManiaPanel(this, handle, vs, dt));
      }
   }

   /**
    * Set the panel's content view.
    *
    * @param pm the panel mode.
    */
   private void setContentView(PanelMode pm) {
      // Content from the outgoing view is handed to the incoming one, so the order matters: read,
      // swap, then hand over.
      Object content = contentView.getContent();
      contentView = pm;
      contentView.setContent(content);
   }

   /**
    * 取得會話物件。
    * 
    * @return the current session.
    */
   public PostmaniaClient getSession() {
      return context.getClient();
   }
   
   /**
    * 取得服務物件。
    */
   public DiagramService getClient() {
      return context.getDiagramService();
   }

   /**
    * @see #removeNotify()
    */
   @Override
   public void addNotify() {
      super.addNotify();

      // Finds the nearest JSplitPane ancestor; splitPane keeps its old value when there is none.
      Container c = getParent();
      for (; c != null && !(c instanceof JSplitPane); c = c.getParent());
      if (c instanceof JSplitPane) {
         splitPane = (JSplitPane) c;
      }
      // Cleared first so that a TabHost from an earlier parent is not kept when the new ancestry
      // has none.
      tabPane = null;
      c = getParent();
      while (tabPane == null && c != null) {
         if (c instanceof TabHost) {
            tabPane = (TabHost) c;
         }
         else {
            c = c.getParent();
         }
      }
   }

   /**
    * @see #addNotify()
    */
   @Override
   public void removeNotify() {
      tabPane = null;
      super.removeNotify();
   }

   void applyHighlight(LayoutEntry le) {
      if (currentTopic instanceof TopicContext) {
         // Priorities 6 and 5 set a step-highlight property on a tool for a selected Document or
         // ProcedureModel. Any other value, including null, draws marks on the diagram view
         // instead.
         Integer recordClassId = le.getContent().getPriority();
         if (recordClassId != null && recordClassId.intValue() == 6) {
            String modelId = null;
            modelId = ((TopicContext) currentTopic).getSelectedElement();
            
            ModelElement model = null;
            if (modelId != null) {
               EditorTool tool = ((TopicContext) currentTopic).getDiagram();
               if (tool != null) {
                  model = tool.getProject().getDiagramContext().getElementById(modelId);
               }
            }
            if (model instanceof Document) {
               // The property goes on the tool FoeSelectionTool.fromElement returns for the
               // document, not on the current diagram.
               EditorTool tool = FoeSelectionTool.fromElement(model, false);
               if (tool != null) {
                  tool.setProperty("HighlightFoeSteps2", (Object) le.getContent().getAliases());
               }
            }
         }
         else if (recordClassId != null && recordClassId.intValue() == 5) {
            String modelId = null;
            modelId = ((TopicContext) currentTopic).getSelectedElement();
            
            ModelElement model = null;
            if (modelId != null) {
               EditorTool tool = ((TopicContext) currentTopic).getDiagram();
               if (tool != null) {
                  model = tool.getProject().getDiagramContext().getElementById(modelId);
               }
            }
            if (model instanceof ProcedureModel) {
               EditorTool tool = ((TopicContext) currentTopic).getDiagram();
               if (tool != null) {
                  tool.setProperty("HighlightProcedureSteps2", (Object) le.getContent().getAliases());
               }
            }

         }
         else {
            DiagramView view = ((TopicContext) currentTopic).getDiagramView();
            if (view != null) {
               // Old marks are always cleared first, so an entry that shouldShow rejects leaves
               // the view unmarked.
               view.clearMarks();
               if (shouldShow(recordClassId)) {
                  Rectangle r = le.getBounds();
                  if (r != null) {
                     view.highlightArea(r);
                  }
                  TextLabel[] vt = le.getTexts();
                  if (vt != null && vt.length > 0) {
                     ArrayList vm = new ArrayList(vt.length);
                     for (TextLabel t : vt) {
                        Point p = t.getPosition();
                        // Texts without a position are skipped, and setMarks is not called when
                        // none remain.
                        if (p != null) {
                           LabelMark lm = new LabelMark();
                           lm.setPosition(p);
                           lm.setText(t.getText());
                           vm.add(lm);
                        }
                     }
                     if (!vm.isEmpty()) {
                        LabelMark[] lms = new LabelMark[vm.size()];
                        lms = (LabelMark[]) vm.toArray(lms);
                        view.setMarks(lms);
                     }
                  }
               }
            }
         }
      }
   }
   
   /**
    * Builds a minimal summary holding only the id, type code, model id and references, then opens
    * its reply view.
    */
   public void addSummary(int id, String handle, Integer cid, String modelId, String[] refs) {
      ContentInfo i = new ContentInfo();
      i.setWidth(id);
      i.setPriority(cid);
      i.setType(modelId);
      i.setAliases(refs);
      showSummaryView(i);
   }
   
   public void openDiagram(TopicContext cc, final PostmaniaClient client, final ResultCallback delegate) {
      // The diagram opens unfiltered unless the current view state has an index other than -1;
      // with no view state it stays unfiltered.
      boolean unfiltered = true;
      ViewState ds = getCurrentView();
      if (ds != null) {
         int index = ds.getIndex();
         unfiltered = index == -1;
      }
      PostManiaManager manager = PostManiaManager.getInstance(client.getSession().getConnection());
      RefreshThread refresher = manager.getRefresher();
      // Stays paused until OpenDiagramCallback calls hideLoading on a reply or an error.
      refresher.setPaused(true);
      getClient().openDiagram(client, cc.getProjectName(), cc.getId(), unfiltered, null, new OpenDiagramCallback(this, cc, delegate));
   }
      
   final ViewState getCurrentView() {
      Session session = context.getSession();
      return session.findView(session.getConnection().getCurrentViewId());
   }
   
   public void refresh(TWKPostmaniaRefreshResultData result) {
      contentView.refresh(result);
   }
   
   final Map getUserMap() {
      return PostManiaManager.getInstance(context.getSession()).getIcons24();
   }

   final Map getRoleMap() {
      return PostManiaManager.getInstance(context.getSession()).getIcons32();
   }
   
   final TWKPostmaniaInitResultData getInitResult() {
      return PostManiaManager.getInstance(context.getSession()).getInitData();
   }
   
   ItemBox toReply(Session session, TWKTopicReply tr) {
      ItemBox nb = new ItemBox();
      nb.setCaption(tr.getContent());
      nb.setKind((String) PostManiaManager.getInstance(session).getMemberNames().get(Integer.valueOf(tr.getPostBy())));
      nb.setLevel(tr.getPostBy());
      nb.setSize(tr.getPostAt());
      Integer x, y, w, h;
      x = tr.getX();
      y = tr.getY();
      w = tr.getWidth();
      h = tr.getHeight();
      // A frame is set only when all four coordinates are present.
      if (x != null && y != null && w != null && h != null) {
         nb.setFrame(new Rectangle(x.intValue(), y.intValue(), w.intValue(), h.intValue()));
      }
      return nb;
   }
   
   public void reset() {
      contentView.getContent();
      // Replaced without handing over content, unlike setContentView.
      contentView = new DefaultPanelMode();
      // setTopic(null) runs before the listener field is dropped, so the listener is first removed
      // from the current diagram.
      setTopic(null);
      zoomListener = null;
      splitPane = null;
      // When the flag is set, it is cleared and the open diagram is closed on the server with the
      // results ignored.
      if (refreshPending) {
         refreshPending = false;
         DiagramService service = getClient();
         if (service != null) {
            service.closeDiagram(getSession(), new NoopResultCallback(this));
         }
      }
   }
   
   /**
    * 設定目前圖上所選元件的類型及編號
    */
   public void setSelection(Integer cid, String[] ids) {
      modelType = cid;
      selectedIds = ids;
      // Only a topic list reloads; other views keep the new selection in the fields for later use.
      if (contentView instanceof PostManiaPanel) {
         PostManiaPanel panel = (PostManiaPanel) contentView;
         panel.reload();
      }
   }
   
   public boolean isShowingDetail() {
      return contentView instanceof ReplyPanel;
   }

   /**
    * 設定目前PostMania的唯讀屬性
    */
   public void setReadOnly(boolean yes) {
      readOnly = yes;
      // Only an open reply view is updated right away.
      if (contentView instanceof ReplyPanel) {
         ((ReplyPanel) contentView).updateFollowVisibility(readOnly);
      }
   }
   
   /**
    * 是否為屬性、操作或資料欄位類型
    */
   boolean isSpecialType(Integer st) {
      // Null is never special; 8, 9 and 10 are the codes toModelType gives for Attribute,
      // Operation and DBColumn.
      return st != null && (8 == st.intValue() || 9 == st.intValue() || 10 == st.intValue());
   }
}

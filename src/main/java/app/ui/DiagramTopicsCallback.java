/*
 * Fills a discussion panel's topic list from the answer to opening a diagram: the follow state
 * comes from the diagram, and the topics come from the diagram itself or, for a selected element
 * with a selection pending, from a second request.
 */
package app.ui;

import javax.swing.SwingUtilities;

import com.vp.postmania.model.TWKDiagram;
import com.vp.postmania.model.TWKPostManiaSelectDiagramElementResultData;
import com.vp.postmania.model.TWKPostmaniaOpenDiagramResultData;
import com.vp.postmania.model.TWKTopicSummary;

class DiagramTopicsCallback implements ResultCallback<TWKPostmaniaOpenDiagramResultData> {

   final TopicContext diagramSelection;
   final PostmaniaClient diagramRef;
   final PostManiaPanel panel;

   DiagramTopicsCallback(final PostManiaPanel owner, final TopicContext selection, final PostmaniaClient newValue) {
      this.panel = owner;
      this.diagramSelection = selection;
      this.diagramRef = newValue;
   }

   /**
    * A null result leaves the list untouched; any non-null result clears it before refilling. The
    * result is taken on the event thread, which shows the list and the follow button.
    */
   public void onResult(final TWKPostmaniaOpenDiagramResultData data) {
      // The worker thread calls this, so it reposts itself to the event thread and returns; the
      // panel's list and button are then touched only there.
      if(!SwingUtilities.isEventDispatchThread()) {
         SwingUtilities.invokeLater(() -> onResult(data));
         return;
      }
      if(data != null) {
         this.panel.topics.clear();
         TWKDiagram diagram = data.getDiagram();
         if(diagram != null) {
            this.panel.window.loaded = diagram.isFollowed();
            if(this.panel.followButton != null) {
               this.panel.followButton.setSelected(this.panel.window.loaded);
            }

            TWKTopicSummary[] summaries = null;
            // With an element selected but no selection pending, summaries stays null and the list
            // is left cleared.
            if(this.diagramSelection.getSelectedElement() == null) {
               summaries = diagram.getTopics();
            } else if(this.panel.selectionPending) {
               try {
                  // This request runs on the event thread; on ApiException it is logged and the
                  // list stays empty.
                  TWKPostManiaSelectDiagramElementResultData elementData = this.diagramRef.selectModelElement(this.diagramSelection.getSelectedElement());
                  if(elementData != null) {
                     summaries = elementData.getTopicSummaries();
                  }
               } catch (ApiException ex) {
                  ErrorLog.log(ex);
               }
            }

            if(summaries != null && summaries.length > 0) {
               int length = summaries.length;

               for(int i = 0; i < length; ++i) {
                  this.panel.topics.add(this.panel.window.toSummary(summaries[i]));
               }
            }
         }

         // This runs for any non-null data, even with no diagram, so a cleared list is shown too.
         this.panel.refreshList();
      }

   }

   public void onError(Throwable error) {
   }
}

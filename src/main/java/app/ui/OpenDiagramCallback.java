/*
 * Relays an open-diagram reply to the caller's callback after recording the returned diagram's id
 * and project revision in the TopicContext, so the delegate already sees them.
 */
package app.ui;

import com.vp.postmania.model.TWKDiagram;
import com.vp.postmania.model.TWKPostmaniaOpenDiagramResultData;

class OpenDiagramCallback implements ResultCallback<TWKPostmaniaOpenDiagramResultData> {

   final TopicContext topic;
   final ResultCallback callback;
   final TopicPanel panel;

   OpenDiagramCallback(TopicPanel panel, TopicContext topic, ResultCallback callback) {
      this.panel = panel;
      this.topic = topic;
      this.callback = callback;
   }

   public void onResult(TWKPostmaniaOpenDiagramResultData result) {
      // A null result or diagram skips the update but is still forwarded.
      if (result != null) {
         TWKDiagram newDiagram = result.getDiagram();
         if (newDiagram != null) {
            topic.setSelectedIndex(newDiagram.getId());
            topic.setProjectRevision(newDiagram.getProjectRevision());
         }
      }
      callback.onResult(result);
      // Both paths end with hideLoading, undoing the refresher pause set in
      // TopicPanel.openDiagram.
      panel.hideLoading();
   }

   public void onError(Throwable error) {
      callback.onError(error);
      panel.hideLoading();
   }

}

/*
 * Replaces the panel's topics with the diagram's latest topics in result order, then refreshes the
 * list and hides the loading indicator.
 */
package app.ui;

import com.vp.postmania.model.TWKPostManiaSelectDiagramElementResultData;
import com.vp.postmania.model.TWKTopicSummary;

class SelectDiagramElementCallback implements ResultCallback<TWKPostManiaSelectDiagramElementResultData> {
   final PostManiaPanel panel;

   SelectDiagramElementCallback(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void onResult(final TWKPostManiaSelectDiagramElementResultData data) {
      final TWKTopicSummary[] topicSummaries = data.getTopicSummaries();
      // Clearing first means a null or empty result leaves the list empty.
      this.panel.topics.clear();
      int length;
      if(topicSummaries != null && topicSummaries.length > 0) {
         length = topicSummaries.length;

         for(int i = 0; i < length; ++i) {
            this.panel.topics.add(this.panel.window.toSummary(topicSummaries[i]));
         }
      }

      this.panel.refreshList();
      this.panel.window.hideLoading();
   }

   public void onError(Throwable error) {
      // On failure the list is left as it was; only the loading indicator is hidden.
      this.panel.window.hideLoading();
   }
}

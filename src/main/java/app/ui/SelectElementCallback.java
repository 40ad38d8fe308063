/*
 * Replaces the panel's topics with the selected element's topics in result order, refreshes the
 * list and hides the loading indicator.
 */
package app.ui;

import com.vp.postmania.model.TWKPostManiaSelectDiagramElementResultData;
import com.vp.postmania.model.TWKTopicSummary;

class SelectElementCallback implements ResultCallback<TWKPostManiaSelectDiagramElementResultData> {

   final PostManiaPanel panel;

   SelectElementCallback(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void onResult(final TWKPostManiaSelectDiagramElementResultData data) {
      final TWKTopicSummary[] topicSummaries = data.getTopicSummaries();
      // A null or empty result still clears the list.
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
      // Errors keep the current entries and only hide the loading indicator.
      this.panel.window.hideLoading();
   }
}

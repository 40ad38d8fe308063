/*
 * Merges topics loaded since the last saved update into the panel's list, placing them first in
 * result order, then refreshes the list on the event thread.
 */
package app.ui;

import com.vp.postmania.model.TWKPostmaniaShowTopicsResultData;
import com.vp.postmania.model.TWKTopicSummary;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

class ShowTopicsCallback implements ResultCallback<TWKPostmaniaShowTopicsResultData> {

   final PostManiaPanel panel;

   ShowTopicsCallback(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void onResult(final TWKPostmaniaShowTopicsResultData showTopicResult) {
      // A result with an error message changes nothing but still hides the loading indicator, as
      // onError does.
      if(showTopicResult.getErrorMessage() == null) {
         TWKTopicSummary[] topicSummaries = showTopicResult.getTopics();
         int i;
         if(topicSummaries != null) {
            for(i = 0; i < topicSummaries.length; ++i) {
               // For each summary, the first entry whose getWidth equals its id is removed, so it
               // is not listed twice.
               for (ContentInfo topic : (ArrayList<ContentInfo>) this.panel.topics) {
                  if (topic.getWidth() == topicSummaries[i].getId()) {
                     this.panel.topics.remove(topic);
                     break;
                  }
               }
            }

            // Inserting at index i keeps result order on top: [X, Y] becomes X, Y, followed by the
            // older entries.
            for(i = 0; i < topicSummaries.length; ++i) {
               this.panel.topics.add(i, this.panel.window.toSummary(topicSummaries[i]));
            }
         }

         SwingUtilities.invokeLater(new ReloadShownTopicsTask(this));
      }

      this.panel.window.hideLoading();
   }

   public void onError(final Throwable throwable) {
      this.panel.window.hideLoading();
   }
}

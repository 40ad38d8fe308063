/*
 * Merges refreshed topic summaries into the panel's list, then refreshes the view.
 */
package app.ui;

import com.vp.postmania.model.TWKTopicSummary;

import java.util.ArrayList;

class RefreshTopicsTask implements Runnable {

   final TWKTopicSummary[] summaries;
   final PostManiaPanel panel;

   RefreshTopicsTask(final PostManiaPanel owner, final TWKTopicSummary[] items) {
      this.panel = owner;
      this.summaries = items;
   }

   public void run() {
      int i;
      // Removes the first entry whose getWidth equals each summary's id before re-adding it.
      for(i = 0; i < this.summaries.length; ++i) {
         for (ContentInfo topic : (ArrayList<ContentInfo>) this.panel.topics) {
            if (topic.getWidth() == this.summaries[i].getId()) {
               this.panel.topics.remove(topic);
               break;
            }
         }
      }

      // Adding at 0 from the end keeps array order on top: [A, B, C] ends as A, B, C.
      for(i = this.summaries.length - 1; i >= 0; --i) {
         this.panel.topics.add(0, this.panel.window.toSummary(this.summaries[i]));
      }

      this.panel.refreshList();
   }
}

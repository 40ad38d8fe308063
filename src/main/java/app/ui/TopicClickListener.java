/*
 * Opens the summary view of a topic on a single left click in the topic list.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class TopicClickListener extends MouseAdapter {
   final NotifyListModel model;
   final PostManiaPanel panel;

   TopicClickListener(final PostManiaPanel owner, final NotifyListModel newValue) {
      this.panel = owner;
      this.model = newValue;
   }

   @Override
   public void mouseClicked(MouseEvent event) {
      if(SwingUtilities.isLeftMouseButton(event) && event.getClickCount() == 1) {
         int index = this.panel.topicList.cellIndexAt(event.getPoint());
         // A negative index means no cell was hit; the index is looked up in the model's filtered
         // entries, not in the panel's topics.
         if(index >= 0) {
            this.panel.window.showSummaryView((ContentInfo)this.model.getFiltered().get(index));
         }
      }

   }
}

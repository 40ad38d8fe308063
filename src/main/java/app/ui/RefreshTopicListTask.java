/*
 * Refreshes the topic list's NotifyListModel; refreshList runs it on the event thread.
 */
package app.ui;

class RefreshTopicListTask implements Runnable {
   final PostManiaPanel panel;

   RefreshTopicListTask(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void run() {
      ((NotifyListModel)this.panel.topicList.getModel()).refresh();
   }
}

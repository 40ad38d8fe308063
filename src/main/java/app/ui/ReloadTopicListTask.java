/*
 * Refreshes the panel's topic list model; scheduled from setContent after stored topics are added.
 */
package app.ui;

class ReloadTopicListTask implements Runnable {
   final PostManiaPanel panel;

   ReloadTopicListTask(final PostManiaPanel owner) {
      this.panel = owner;
   }

   public void run() {
      ((NotifyListModel)this.panel.topicList.getModel()).refresh();
   }
}

/*
 * Refreshes the panel's topic list model for ShowTopicsCallback, reaching the panel through that
 * callback.
 */
package app.ui;

class ReloadShownTopicsTask implements Runnable {
   final ShowTopicsCallback callback;

   ReloadShownTopicsTask(final ShowTopicsCallback owner) {
      this.callback = owner;
   }

   public void run() {
      ((NotifyListModel)this.callback.panel.topicList.getModel()).refresh();
   }
}

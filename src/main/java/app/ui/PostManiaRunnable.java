/*
 * Runs, on the event dispatch thread, the side panel refresh that PostManiaListener queued.
 */
package app.ui;

class PostManiaRunnable implements Runnable {
   final PostManiaListener listener;

   PostManiaRunnable(PostManiaListener listener) {
      this.listener = listener;
   }

   public void run() {
      this.listener.panel.refreshSidePanel(true);
   }
}

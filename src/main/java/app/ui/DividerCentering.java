/*
 * Puts the compare pane's divider halfway, giving each preview half the width.
 */
package app.ui;

class DividerCentering implements Runnable {
   final CompareSplitPane splitPane;

   DividerCentering(CompareSplitPane splitPane) {
      this.splitPane = splitPane;
   }

   public void run() {
      splitPane.setDividerLocation(0.5);
   }
}

/*
 * Deferred recentring queued by Highlighter.scrollIntoView. If the canvas's visible rectangle
 * differs from the one recorded when the task was queued, it scrolls so that the target's centre,
 * on both axes, lands in the middle; otherwise it does nothing.
 */
package app.ui;

import java.awt.Rectangle;

class ScrollTask implements Runnable {
   private DiagramCanvas view;
   private Rectangle previousRect;
   private Figure target;
   final Highlighter owner;

   ScrollTask(Highlighter owner, DiagramCanvas view, Rectangle r, Figure target) {
      this.owner = owner;
      this.view = view;
      this.previousRect = r;
      this.target = target;
   }

   public void run() {
      Rectangle visibleRect = this.view.getVisibleRect();
      if (!visibleRect.equals(this.previousRect)) {
         int translateX = this.target.getCenterX();
         int translateY = this.target.getCenterY();
         int xPos = translateX - visibleRect.width / 2;
         int yPos = translateY - visibleRect.height / 2;
         this.view.scrollTo(xPos, yPos);
      }

   }
}

/*
 * Starts an animated screen transition on the wireframe view. When a snapshot source and a view
 * exist, it adds a piece that moves the snapshot from the given bounds to the view component's
 * screen rectangle. It then disables the canvas, hides any popup panel, repaints at once and runs
 * the animation for 500 ms, and AnimationEndListener re-enables the canvas at the end.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

class TransitionStarter implements Runnable {
   ScreenTransition transition;
   private SnapshotSource viewSource;
   private Rectangle bounds;
   private boolean forward;
   final WireframeDiagramView owner;

   public TransitionStarter(WireframeDiagramView owner, SnapshotSource viewSource, ScreenTransition transition, Rectangle bounds, boolean forward) {
      this.owner = owner;
      this.transition = transition;
      this.viewSource = viewSource;
      this.bounds = bounds;
      this.forward = forward;
   }

   public void run() {
      if (this.viewSource != null) {
         WireframeView view = this.owner.canvas.getView(this.owner.getWireframe());
         if (view != null) {
            Point origin = new Point(0, 0);
            WireframeViewComponent component = view.getComponent();
            // The component's top-left corner is converted to screen coordinates, so the piece's
            // target rectangle is given in screen space.
            SwingUtilities.convertPointToScreen(origin, component);
            TransitionPiece piece = new TransitionPiece(this.owner.canvas, this.viewSource.getSnapshot(), this.bounds, new Rectangle(origin.x, origin.y, component.getWidth(), component.getHeight()));
            this.transition.getPieces().add(piece);
         }
      }

      this.owner.canvas.setEnabled(false);
      PopupHandle popup = this.owner.getActivePopup();
      if (popup instanceof PopupPanel) {
         ((PopupPanel)popup).setVisible(false);
      }

      this.owner.validate();
      // Validating and painting the whole view synchronously brings its layout and pixels up to
      // date before the animation starts.
      this.owner.paintImmediately(0, 0, this.owner.getWidth(), this.owner.getHeight());
      this.transition.start(500L, this.forward);
      this.transition.getAnimator().addPropertyChangeListener("animationEnded", new AnimationEndListener(this));
   }
}

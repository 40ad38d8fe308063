/*
 * Restores the wireframe canvas once a screen transition's animator reports that its animation has
 * ended, undoing the disabling done when the transition started.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class AnimationEndListener implements PropertyChangeListener {
   final TransitionStarter task;

   AnimationEndListener(TransitionStarter task) {
      this.task = task;
   }

   public void propertyChange(PropertyChangeEvent event) {
      if ("animationEnded".equals(event.getPropertyName())) {
         // It unregisters itself first, so it reacts only once per transition.
         this.task.transition.getAnimator().removePropertyChangeListener("animationEnded", this);
         if (this.task.owner.canvas != null) {
            this.task.owner.canvas.setEnabled(true);
            this.task.owner.canvas.setActive(true);
         }
      }

   }
}

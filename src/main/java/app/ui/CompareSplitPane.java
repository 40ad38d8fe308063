/*
 * Split pane holding the two compare previews. When it is added to a hierarchy, it queues a
 * DividerCentering on the event thread, because a proportional divider location has no effect
 * until the pane is shown and sized.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

class CompareSplitPane extends JSplitPane {
   final CompareLoader compareLoader;

   CompareSplitPane(CompareLoader compareLoader, int newOrientation, boolean newContinuousLayout,
         Component newLeftComponent, Component newRightComponent) {
      super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
      this.compareLoader = compareLoader;
   }

   @Override
   public void addNotify() {
      super.addNotify();
      SwingUtilities.invokeLater(new DividerCentering(this));
   }
}

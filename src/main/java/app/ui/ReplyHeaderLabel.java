/*
 * A text label for the reply view title whose preferred height is 40 pixels unless a preferred
 * size was set; its minimum size is the superclass preferred size, ignoring that override.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JLabel;

class ReplyHeaderLabel extends JLabel {

   final ReplyPanel panel;

   ReplyHeaderLabel(final ReplyPanel owner, final String text) {
      super(text);
      this.panel = owner;
   }

   @Override
   public Dimension getPreferredSize() {
      Dimension preferredSize = super.getPreferredSize();
      if(!this.isPreferredSizeSet()) {
         preferredSize.height = 40;
      }

      return preferredSize;
   }

   @Override
   public Dimension getMinimumSize() {
      return super.getPreferredSize();
   }
}

/*
 * A JLabel for the PostMania header whose preferred height is forced to 40 pixels unless a
 * preferred size was set explicitly.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;

class HeaderLabel extends JLabel {

   final PostManiaPanel panel;

   HeaderLabel(final PostManiaPanel owner, final Icon icon, final int i) {
      super(icon, i);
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
      // Uses the superclass preferred size, so the minimum keeps the label's natural height rather
      // than the forced 40.
      return super.getPreferredSize();
   }
}

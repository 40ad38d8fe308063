/*
 * Layered pane that sizes the page content to fill its whole area on each layout; the popup
 * layer's bounds are not touched here.
 */
package app.ui;

import javax.swing.JLayeredPane;

class LayeredContentPane extends JLayeredPane {
   final LayeredContentBase owner;

   LayeredContentPane(LayeredContentBase owner) {
      super();
      this.owner = owner;
   }

   @Override
   public void doLayout() {
      if (this.owner.content != null) {
         this.owner.content.setBounds(0, 0, this.getWidth(), this.getHeight());
      }

   }
}

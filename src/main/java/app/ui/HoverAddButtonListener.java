/*
 * Shows a small add button on a hover panel while the pointer is over it. Entering creates, sizes,
 * lays out and repaints the button once, then notifies the owner; exiting removes it unless the
 * owner reports the pointer still inside.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverAddButtonListener extends MouseAdapter {

   final HoverPanel owner;

   HoverAddButtonListener( HoverPanel owner ) {
      this.owner = owner;
   }

   @Override
   public void mouseEntered( MouseEvent e ) {
      if ( owner.addButton == null ) {
         owner.add( owner.addButton = new IconButton( IconLoader.loadIcon( "icons/toolbar/AddSmall.png" ) ) );
         owner.addButton.setSize( owner.addButton.getPreferredSize() );
         owner.doLayout();
         owner.repaint( owner.addButton.getBounds() );
         owner.onButtonAdded( owner.addButton );
      }
   }

   @Override
   public void mouseExited( MouseEvent e ) {
      if ( owner.addButton != null && !owner.isPointerInside( e ) ) {
         owner.remove( owner.addButton );
         // The old bounds are repainted before the field is cleared, because the button's bounds
         // define the area to repaint.
         owner.repaint( owner.addButton.getBounds() );
         owner.addButton = null;
      }
   }

}

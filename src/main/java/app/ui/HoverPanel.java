package app.ui;

import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel that shows a small add button at its right end while the pointer is over it
 * (HoverAddButtonListener); the button runs the panel's add action.
 */
class HoverPanel extends JPanel {
   /** The add button while it is shown, else null. */
   AbstractButton addButton;
   private final Action addAction;
   /**
    * One listener on both panel and button, so moving from the panel onto the button does not
    * count as leaving.
    */
   private final HoverAddButtonListener hoverListener = new HoverAddButtonListener( this );

   HoverPanel( Action addAction ) {
      super( new FlowLayout() );
      this.addAction = addAction;
      addMouseListener( hoverListener );
   }

   @Override
   public void doLayout() {
      super.doLayout();
      if ( addButton != null ) {
         // After FlowLayout has placed it, the button is moved 2 pixels from the right edge and
         // centred: width 200, button 16 gives x 182.
         addButton.setLocation( getWidth() - addButton.getWidth() - 2, ( getHeight() - addButton.getHeight() ) / 2 );
      }
   }

   /** Whether the event's point lies within this panel. */
   boolean isPointerInside( MouseEvent e ) {
      Point p = SwingUtilities.convertPoint( e.getComponent(), e.getPoint(), this );
      // Right and bottom edges are outside.
      return p.x >= 0 && p.y >= 0 && p.x < getWidth() && p.y < getHeight();
   }

   /** Hands the new button the add action; leaving the panel over the button hides it too. */
   void onButtonAdded( AbstractButton button ) {
      button.addActionListener( addAction );
      // The tooltip is the action's name.
      button.setToolTipText( (String) addAction.getValue( Action.NAME ) );
      // Copied once when the button is added.
      button.setEnabled( addAction.isEnabled() );
      button.addMouseListener( hoverListener );
   }
}

/*
 * Mouse listener that shows a context menu over a diagram with two entries, export to an image
 * file and copy to the clipboard as an image. Each popup builds a new menu and new action objects,
 * bound to the stored diagram and the clicked component.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DiagramPopupListener implements MouseListener {
   private final ImageExportSource diagram;

   public DiagramPopupListener( ImageExportSource diagram ) {
      this.diagram = diagram;
   }

   public void mouseClicked( MouseEvent e ) {
      // Do nothing
   }

   /**
    * Both press and release are checked because platforms differ in which of them is the popup
    * trigger.
    */
   public void mousePressed( MouseEvent e ) {
      showPopupMenu( e );
   }

   public void mouseReleased( MouseEvent e ) {
      showPopupMenu( e );
   }

   public void mouseEntered( MouseEvent e ) {
      // Do nothing
   }

   public void mouseExited( MouseEvent e ) {
      // Do nothing
   }

   private void showPopupMenu( MouseEvent e ) {
      if ( e.isPopupTrigger()) {
         Component component = e.getComponent();
         JPopupMenu menu = new JPopupMenu();
         JMenuItem exportItem = new JMenuItem( Messages.getInstance().translate( "Export as Image File..."));
         exportItem.addActionListener( new ExportImageAction( diagram, component ));
         menu.add( exportItem );
         JMenuItem copyItem = new JMenuItem( Messages.getInstance().translate( "Copy to Clipboard as Image"));
         // The clipboard copy always uses the jpg clipboard format.
         copyItem.addActionListener( new CopyImageAction( diagram, ClipboardFormat.jpg, component ));
         menu.add( copyItem );
         menu.show( e.getComponent(), e.getX(), e.getY());
      }
   }
}

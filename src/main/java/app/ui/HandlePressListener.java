/*
 * Records where the mouse was pressed inside a handle, the offset later drags measure movement
 * from.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HandlePressListener extends MouseAdapter
 {
 private final ConnectorPanel panel ;

 HandlePressListener(ConnectorPanel t)
   {
   this.panel = t ;
   }
 public void mousePressed(MouseEvent me)
 {
 ConnectorPanel.setDragOffset(panel, me .getPoint( )) ;
 }

}

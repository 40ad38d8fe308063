/*
 * Forwards each drag on a handle to its panel, which moves that handle by the mouse delta.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HandleDragListener extends MouseMotionAdapter
 {
 private final ConnectorPanel panel ;

 HandleDragListener(ConnectorPanel t)
   {
   this.panel = t ;
   }
 public void mouseDragged( MouseEvent me)
 {
 ConnectorPanel.dragHandle(panel, me) ;
 }

 }

package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards each change of the "zoom" property to every diagram mark it was given.
 */
class ZoomListener implements PropertyChangeListener {

   /**
    * 放大及縮小時可連動的對象群。
    */
   private DiagramMark[] zoomables;
   
   final ReplyPoller owner;

   /**
    * Create a listener that forwards zoom changes to the given marks.
    *
    * @param targets the diagram marks that can be zoomed.
    */
   public ZoomListener(ReplyPoller owner, DiagramMark[] targets) {
      this.owner = owner;
      zoomables = targets;
   }

   /**
    * 放大或縮小時，同步更新所有對象的縮放比例。
    */
   public void propertyChange(PropertyChangeEvent evt) {
      if ("zoom".equals(evt.getPropertyName())) {
         Object zoom = evt.getNewValue();
         // Only Float values are applied; other new values, including null, are ignored.
         if (zoom instanceof Float) {
            double currentZoom = ((Float) zoom).doubleValue();
            for (DiagramMark t : zoomables) {
               t.setZoom(currentZoom);
            }
         }
      }
   }

}

/*
 * Collects shapes and connectors in one untyped list, in the order added, so callers of iterator
 * must test each item's type.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public class DiagramItemList {
   private ArrayList items = new ArrayList(25);

   public Iterator iterator() {
      return this.items.iterator();
   }

   void addElement(DiagramShape aDiagramElement) {
      this.items.add(aDiagramElement);
   }

   void addConnector(Connector aConnector) {
      this.items.add(aConnector);
   }
}

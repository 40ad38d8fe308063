/*
 * Comparator that orders wireframe elements by nesting depth, shallowest first, where depth counts
 * the parent links up to a top-level element.
 */
package app.ui;

import java.util.Comparator;

class DepthOrderComparator implements Comparator {
   final DuplicateWireframeAction owner;

   DepthOrderComparator(DuplicateWireframeAction owner) {
      this.owner = owner;
   }

   public int compareDepth(WireframeElement first, WireframeElement second) {
      return this.depthOf(first) - this.depthOf(second);
   }

   private int depthOf(WireframeElement element) {
      int depth = 0;
      WireframeElement parent = (WireframeElement)element.getParentElement();
      if (parent != null) {
         // Recursive walk: a top-level element has depth 0, its child 1 and a grandchild 2.
         depth = this.depthOf(parent) + 1;
      }

      return depth;
   }

   public int compare(Object first, Object second) {
      return this.compareDepth((WireframeElement)first, (WireframeElement)second);
   }
}

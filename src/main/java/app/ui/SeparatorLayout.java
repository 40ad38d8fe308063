/*
 * Lays out a panel's components as one fixed-width column of full-width rows with one-pixel gaps,
 * recording line segments for those gaps and for a vertical line on the right, exposed through
 * getSeparators. The owner's header and overlay are kept out of the column: the header fills the
 * area right of the column at the viewport's visible rectangle, and the overlay sits near the
 * owner's anchor and is moved to the front. getSeparators returns null until layoutContainer has
 * run.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Vector;

class SeparatorLayout implements LayoutManager
{  
    
   private Separator[] separators;
   /**
    * Column width cached by the last computeSize call; 459 once any column component exists,
    * otherwise 0.
    */
   private int width;
   final DialogPanel owner;

   public void addLayoutComponent(String name, Component comp)
   {
   }
   public void removeLayoutComponent(Component comp)
   {
   }

   public Dimension preferredLayoutSize(Container parent)
   {
      return computeSize(parent, true);
   }

   public Dimension minimumLayoutSize(Container parent)
   {
      return computeSize(parent, false);
   }

   /**
    * Two 30-pixel rows give a height of 24+1+30+1+30+1+1+36 = 124 and a width of 459+2 = 461;
    * header and overlay add nothing.
    */
   private Dimension computeSize(Container parent,
      boolean computePreferredSize)
   {
      Dimension result = new Dimension();
      
      result.height += 24; // space above the top separator
      result.height += 1;
      
      for (int i = 0; i < parent.getComponentCount(); i++)
      {
          Component comp = parent.getComponent(i);
          
          if (comp == owner.header || comp == owner.overlay)
              continue;
          
          Dimension dim = computePreferredSize ? comp.getPreferredSize() : comp.getMinimumSize();
          // Each component's own width is ignored.
          dim.width = 459; // fixed width
          
          result.width = Math.max(result.width, dim.width);
          result.height += dim.height;
          result.height += 1;
      }
      
      width = result.width;
      
      result.height += 1;
      result.height += 36; // space below the last separator
      
      // side margin
      result.width += 2;
      
      return result;
   }

   public void layoutContainer(Container parent)
   {
       if (parent.isAncestorOf(owner.overlay)) {
           // move overlay to front, so that it is painted over the other components
           parent.setComponentZOrder(owner.overlay, 0);
       }
       
       // Called only to refresh the cached width; the returned size is unused here.
       computeSize(parent, true);
       int x = 0;
       
       separators = null;

       Dimension curPos = new Dimension();
      
       curPos.height += 24;
       // top separator
       Vector internalSeps = new Vector(parent.getComponentCount() + 2);
       internalSeps.add(new Separator(0, curPos.height, x + width, curPos.height));
       curPos.height += 1;

       Component scrollComp = null;
       Component headerComp = null;
       for (int i = 0; i < parent.getComponentCount(); i++)
       {
          Component comp = parent.getComponent(i);
          if (comp == owner.header) {
              headerComp = owner.header;
              continue;
          }
          else if (comp == owner.overlay) {
              scrollComp = owner.overlay;
              continue;
          }
          
          Dimension prefSize = comp.getPreferredSize();
          // general case: nicely extend components
          comp.setBounds(x, curPos.height, width, prefSize.height);
          
          curPos.height += prefSize.height;
          internalSeps.add(new Separator(x, curPos.height, x + width, curPos.height));
          curPos.height += 1;
       }

       // bottom separator
       curPos.height += 1;
       
       curPos.height += 36;

       // scroll comp and the header
       if (scrollComp != null && owner.anchor != null) {
           Dimension scrollCompPrefSize = scrollComp.getPreferredSize();
           // Lines the overlay's right side up with the anchor's right edge, 16 pixels below the
           // anchor's top, one pixel larger than preferred each way.
           scrollComp.setBounds(
               owner.anchor.getX() + owner.anchor.getWidth() - scrollCompPrefSize.width + 1, 
               owner.anchor.getY() + 16, 
               scrollCompPrefSize.width + 1, 
               scrollCompPrefSize.height + 1);
       }
       if (headerComp != null) {
           Rectangle vr = owner.scrollPane.getViewport().getViewRect();
           // The header starts just right of the vertical line and takes the rest of the parent's
           // width, following the scroll pane's visible area vertically.
           int hx = width + 2;
           int wx = parent.getWidth() - hx;
           
           headerComp.setBounds(hx, vr.y, wx, vr.height);
       }
       
       // right separator, interrupted where the scroll comp lies over it
       if (headerComp != null && scrollComp != null) {
           // The vertical line is broken over the span the overlay covers, from its top to its
           // bottom pixel.
           int xl = width + 1;
           int y0 = scrollComp.getY();
           int y1 = y0 + scrollComp.getHeight() - 1;
           
           internalSeps.add(new Separator(xl, 0, xl, y0));
           internalSeps.add(new Separator(xl, y1, xl, curPos.height));
       } else {
           internalSeps.add(new Separator(width + 1, 0, width + 1, curPos.height));
       }

       // updates
       if (parent.getComponentCount() == 0) {
           separators = new Separator[0];
       } else {
           separators = (Separator[]) internalSeps.toArray(new Separator[internalSeps.size()]);
       }


   }
   
   public Separator[] getSeparators() {
       return separators;
   }

   SeparatorLayout(DialogPanel owner)
   {
       super();
       this.owner = owner;
   }
}

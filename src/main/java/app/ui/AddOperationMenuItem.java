/*
 * Renders as a plain JMenuItem with the configured label and the empty toolbar icon, wired to an
 * AddOperationAction that holds both this entry and the item.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class AddOperationMenuItem  extends ModelPropertyMenuItem {
   public AddOperationMenuItem( PropertyMenuItem menuItem, ModelElement proxy ) {
      super( menuItem, proxy);
   }

   @Override
   public JComponent createComponent( ProxyLink link, PresentationContext context ) {
      JMenuItem menuItem = new JMenuItem( this.menuItem.getLabel(), IconLoader.load( "icons/toolbar/empty.gif" ));
      menuItem.addActionListener( new AddOperationAction( this, menuItem) );
      return menuItem;
   }
}

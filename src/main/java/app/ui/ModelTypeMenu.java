/*
 * Builds a submenu of radio items for a model-type property: an <Unspecified> entry first, then
 * each allowed type, with the current choice selected. Each item's action command carries its
 * label, and one shared ModelTypeSelectionListener applies the choice. createComponent also
 * refreshes modelProperty, which the listener reads, so it must run before any selection.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class ModelTypeMenu extends ModelPropertyMenuItem {
   public ModelTypeMenu( PropertyMenuItem menuItem, ModelElement proxy ) {
      super( menuItem, proxy );
   }

   /**
    * Package-visible so that ModelTypeSelectionListener can read and set the property found when
    * the menu was last built.
    */
   ModelTypeProperty modelProperty;

   private ActionListener selectionListener = new ModelTypeSelectionListener( this);

   /**
    * ModelTypeSelectionListener compares against the same literal text, so the two must match.
    */
   private static final String UNSPECIFIED_LABEL = "<Unspecified>";

   @Override
   public JComponent createComponent( ProxyLink link, PresentationContext context ) {
      JMenu menu = new JMenu( label );
      modelProperty = (ModelTypeProperty)proxy.getModelPropertyByName( propertyName );

      String currentType = null;
      ModelElement currentModel = modelProperty.getValue();
      if ( currentModel != null) {
         currentType = currentModel.getModelType();
      }

      // Show "Unspecified"
      JMenuItem unspecifiedItem = new JRadioButtonMenuItem( UNSPECIFIED_LABEL );
      unspecifiedItem.setActionCommand( UNSPECIFIED_LABEL );
      unspecifiedItem.addActionListener( selectionListener );
      menu.add( unspecifiedItem );
      if ( currentModel == null) {
         unspecifiedItem.setSelected( true );
      }

      // Show allowed model types
      String[] allowModelTypes = modelProperty.getAllowModelTypes();
      // With no allowed types the menu holds only the <Unspecified> entry.
      if ( allowModelTypes != null ) {
         for ( String modelType: allowModelTypes) {
            JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem( modelType );
            if ( modelType.equals( currentType )) {
               radioItem.setSelected( true );
            }
            radioItem.setActionCommand( modelType );
            radioItem.addActionListener( selectionListener );
            menu.add( radioItem );
         }
      }

      return menu;
   }
}

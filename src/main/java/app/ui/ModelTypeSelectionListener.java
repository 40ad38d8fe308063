/*
 * Applies a choice from ModelTypeMenu inside one undo transaction. <Unspecified> clears the
 * property. Any other type name is resolved to a type element and set, but only when it differs
 * from the current type.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelTypeSelectionListener implements ActionListener {
   final ModelTypeMenu owner;

   ModelTypeSelectionListener( ModelTypeMenu owner) {
      this.owner = owner;
   }

   public void actionPerformed( ActionEvent evt ) {
      UndoTransaction transaction = new UndoTransaction();
      transaction.add( new ModelEdit( owner.proxy, owner.label, 1));
      transaction.begin( 0);

      UndoManager undoManager = UndoManager.getInstance();
      boolean isUndoing = undoManager != null && undoManager.isEnabled() && !undoManager.isApplying();

      String selection = evt.getActionCommand();
      // Clearing is recorded and applied even when the property is already empty.
      if ( "<Unspecified>".equals( selection )) {
         if ( isUndoing ) {
            undoManager.recordChange( owner.modelProperty );
         }
         owner.modelProperty.setValue( null);
      } else {
         boolean modified = false;
         ModelElement oldSelection = owner.modelProperty.getValue();
         if ( oldSelection == null ) {
            modified = true;
         } else if ( !selection.equals( oldSelection.getModelType())) {
            modified = true;
         }

         if ( modified ) {
            ModelContext3 modelContext = owner.proxy.getModelRepository();
            ModelElement modelType;
            // Resolved through the repository when there is one, otherwise through the shared
            // ModelTypes registry.
            if ( modelContext != null ) {
               modelType = modelContext.findOrCreateType( selection, true );
            } else {
               modelType = ModelTypes.getInstance().findType( selection );
            }
            if ( isUndoing ) {
               undoManager.addEdit( new AddElementEdit( (MetaModelElement) modelType, false));
            }
            owner.modelProperty.setValue( modelType );
         }
      }
      transaction.commit();
   }
}

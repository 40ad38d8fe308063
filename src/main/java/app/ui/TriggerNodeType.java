/*
 * Describes trigger children of a TriggerHolderElement with the same mode numbers as the column
 * node type: 0 default, 1 show all, 2 hide all and 3 hide selected. It stores the mode and the
 * hidden trigger ids on the holder and records hidden-id edits for undo.
 */
package app.ui;

import javax.swing.Icon;

class TriggerNodeType extends AbstractNodeType {
   final TriggerHolderElement owner;

   TriggerNodeType(TriggerHolderElement owner) {
      this.owner = owner;
   }

   @Override
   public int getHideSelectedMode() {
      return 3;
   }

   @Override
   public int getDefaultMode() {
      return 0;
   }

   @Override
   public String[] getHiddenIds(HiddenChildrenHolder holder) {
      // The holder must be a TriggerHolderElement or the cast throws ClassCastException; supports
      // checks for the same type.
      return ((TriggerHolderElement)holder).getHiddenTriggerIds();
   }

   @Override
   public int getHideAllMode() {
      return 2;
   }

   @Override
   public Icon getIcon(ModelElement element) {
      return null;
   }

   @Override
   public String getElementType() {
      return "DBTrigger";
   }

   @Override
   public int getShowAllMode() {
      return 1;
   }

   @Override
   public int getMode(HiddenChildrenHolder holder) {
      return ((TriggerHolderElement)holder).getShowTriggersMode();
   }

   @Override
   public boolean isShownByDefault(EditorTool tool) {
      // A DbEditorTool decides by its show-triggers flag; any other tool shows triggers.
      return tool instanceof DbEditorTool ? ((DbEditorTool)tool).isShowTriggers() : true;
   }

   @Override
   public boolean supports(ProxyLink link) {
      return link instanceof TriggerHolderElement;
   }

   @Override
   public void recordHiddenIdsUndo(HiddenChildrenHolder holder) {
      UndoManager undoManager = UndoManager.getInstance();
      // Undo is recorded only when an undo manager is present, enabled and not suspended.
      if (undoManager != null && undoManager.isEnabled() && !undoManager.isSuspended()) {
         undoManager.addEdit(new PropertyUndoableEdit((TriggerHolderElement)holder, "hiddenTriggerIds", String[].class));
      }
   }

   @Override
   public void setHiddenIds(HiddenChildrenHolder holder, String[] ids) {
      ((TriggerHolderElement)holder).setHiddenTriggerIds(ids);
   }

   @Override
   public void setMode(ProxyLink link, int mode) {
      ((TriggerHolderElement)link).setShowTriggersMode(mode);
   }

   @Override
   public String getModePropertyName() {
      return "showTriggersMode";
   }
}

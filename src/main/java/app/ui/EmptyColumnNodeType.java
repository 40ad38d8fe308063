/*
 * Inert node type that DbColumnElement uses for unrecognized child types. Every mode is 0; the
 * hidden ids, icon, element type and property name are null. It supports no link, is not shown by
 * default, and every setter and the undo hook do nothing.
 */
package app.ui;

import javax.swing.Icon;

class EmptyColumnNodeType extends AbstractNodeType {
   final DbColumnElement owner;

   EmptyColumnNodeType(DbColumnElement owner) {
      this.owner = owner;
   }

   @Override
   public int getHideSelectedMode() {
      return 0;
   }

   @Override
   public int getDefaultMode() {
      return 0;
   }

   @Override
   public String[] getHiddenIds(HiddenChildrenHolder holder) {
      // Returns null rather than an empty array, so callers get no hidden-id list at all.
      return null;
   }

   @Override
   public int getHideAllMode() {
      return 0;
   }

   @Override
   public Icon getIcon(ModelElement element) {
      return null;
   }

   @Override
   public String getElementType() {
      return null;
   }

   @Override
   public int getShowAllMode() {
      return 0;
   }

   @Override
   public int getMode(HiddenChildrenHolder holder) {
      return 0;
   }

   @Override
   public boolean isShownByDefault(EditorTool tool) {
      return false;
   }

   @Override
   public boolean supports(ProxyLink link) {
      return false;
   }

   @Override
   public void recordHiddenIdsUndo(HiddenChildrenHolder holder) {
   }

   @Override
   public void setHiddenIds(HiddenChildrenHolder holder, String[] ids) {
   }

   @Override
   public void setMode(ProxyLink link, int mode) {
   }

   @Override
   public String getModePropertyName() {
      return null;
   }
}

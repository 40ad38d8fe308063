/*
 * Fixed node type for view columns. It is not configurable and has distinct constant modes 0, -1,
 * -2 and -3, no hidden ids and no-op setters, and it takes its children from the view's column
 * list.
 */
package app.ui;

import java.util.Iterator;

import javax.swing.Icon;

class ViewColumnNodeType implements NodeType {
   final DbColumnElement owner;

   ViewColumnNodeType(DbColumnElement owner) {
      this.owner = owner;
   }

   public boolean isConfigurable() {
      return false;
   }

   public String getElementType() {
      return "DBViewColumn";
   }

   public void setMode(ProxyLink link, int mode) {
   }

   public int getMode(HiddenChildrenHolder holder) {
      return 0;
   }

   public int getShowAllMode() {
      return 0;
   }

   public int getHideAllMode() {
      return -1;
   }

   public int getHideSelectedMode() {
      return -2;
   }

   public int getDefaultMode() {
      return -3;
   }

   public void setHiddenIds(HiddenChildrenHolder holder, String[] ids) {
   }

   public String[] getHiddenIds(HiddenChildrenHolder holder) {
      return null;
   }

   public void recordHiddenIdsUndo(HiddenChildrenHolder holder) {
   }

   /**
    * Applies to any DbColumnElement, the same test the column node type uses.
    */
   public boolean supports(ProxyLink link) {
      return link instanceof DbColumnElement;
   }

   public boolean isShownByDefault(EditorTool tool) {
      return true;
   }

   public Icon getIcon(ModelElement element) {
      return null;
   }

   public String getModePropertyName() {
      return null;
   }

   public Iterator childIterator(ModelElement element, String type) {
      // Returns the column list's meta-model elements for a DbView that has a column list, and
      // null for any other element or for a view without one.
      if (element instanceof DbView) {
         ViewColumnList definition = ((DbView)element).getColumnList(false);
         if (definition != null) {
            return definition.metaModelElementIterator();
         }
      }

      return null;
   }

   /**
    * Nothing is copied, since this type keeps no settings for each holder.
    */
   public void copySettings(HiddenChildrenHolder source, HiddenChildrenHolder target) {
   }
}

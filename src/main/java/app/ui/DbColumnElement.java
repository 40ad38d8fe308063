/*
 * Shape for an element that lists database columns. It decides for each column whether the show
 * mode and the hidden ids hide it, copies its hidden-id list on duplication, and picks the node
 * type that governs each child type.
 */
package app.ui;

public class DbColumnElement extends CompartmentShapeElement implements HiddenChildrenHolder {
   @Override
   public boolean isChildHidden(ModelElement child) {
      boolean hidden = false;
      // Only DbColumn children owned by this shape's model element can be hidden; any other child
      // is always shown.
      if (child instanceof DbColumn && child.getParent() == this.getModelElement()) {
         int mode = this.getShowColumnsMode();
         if (mode == 0) {
            // fall back to the diagram-wide setting
            EditorTool tool = this.getTool();
            if (tool instanceof DbEditorTool) {
               mode = ((DbEditorTool)tool).getDefaultShowColumnsMode();
            }
         }

         // If the mode is still 0 because the tool is not a DbEditorTool, no branch matches and
         // the column is shown.
         if (mode == 2) {
            hidden = true;
         } else {
            if (mode == 3) {
               // Mode 3 hides a column only when its id is in the list: for ids ["c1"], a child
               // with id "c1" is hidden and one with "c2" is shown.
               String[] hiddenIds = this.getHiddenColumnIds();
               if (hiddenIds != null && hiddenIds.length > 0) {
                  String id = child.getId();

                  for(String hiddenId : hiddenIds) {
                     if (id.equals(hiddenId)) {
                        hidden = true;
                        break;
                     }
                  }
               }
            } else if (mode == 4) {
               hidden = !((DbColumn)child).isPrimaryKey();
            } else if (mode == 5) {
               DbColumn column = (DbColumn)child;
               hidden = !column.isPrimaryKey() && !DbModelUtils.isForeignKey(column);
            }
         }
      }

      return hidden;
   }

   @Override
   public boolean isModeAvailable(int mode) {
      // Hide-selected, mode 3, is never offered for this shape.
      return mode != 3 && super.isModeAvailable(mode);
   }

   @Override
   public boolean supportsInlineEdit() {
      return false;
   }

   public final String typeNameOf(ModelElement element) {
      return element instanceof DbColumn ? "DBColumn" : null;
   }

   @Override
   protected final boolean acceptsChild(ModelElement child) {
      return (new ChildAcceptancePolicy()).accepts(this, child);
   }

   @Override
   protected ProxyLink duplicate(ModelContext context, ModelContext3 targetContext, boolean deep) {
      DbColumnElement copy = (DbColumnElement)super.duplicate(context, targetContext, deep);
      String[] hiddenIds = this.getHiddenColumnIds();
      if (hiddenIds == null) {
         copy.setHiddenColumnIds((String[])null);
      } else {
         // The copy receives a fresh array rather than this shape's own array.
         String[] copiedIds = new String[hiddenIds.length];
         System.arraycopy(hiddenIds, 0, copiedIds, 0, hiddenIds.length);
         copy.setHiddenColumnIds(copiedIds);
      }

      return copy;
   }

   public NodeType createNodeType(String type) {
      Object nodeType;
      // DBColumn and DBViewColumn get their own node types; any other type string, null included,
      // gets the inert EmptyColumnNodeType.
      if ("DBColumn".equals(type)) {
         nodeType = new ColumnNodeType(this);
      } else if ("DBViewColumn".equals(type)) {
         nodeType = new ViewColumnNodeType(this);
      } else {
         nodeType = new EmptyColumnNodeType(this);
      }

      return (NodeType)nodeType;
   }
}

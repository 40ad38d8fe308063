/*
 * Describes how database columns appear as children of a DbColumnElement: which show mode is in
 * force, which column ids are hidden, and how each mode is set, labelled and offered. Modes run 0
 * default, 1 show all, 2 hide all and 3 hide selected, and the extended modes 4 and 5 keep only
 * primary keys, or primary plus foreign keys. Reads and writes go through the holder element or
 * the editor tool's default, and hidden-id edits are recorded for undo when undo is active.
 */
package app.ui;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComboBox;

class ColumnNodeType extends AbstractNodeType implements ExtendedModeSupport {
   final DbColumnElement owner;

   ColumnNodeType(DbColumnElement owner) {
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
      return ((DbColumnElement)holder).getHiddenColumnIds();
   }

   @Override
   public int getHideAllMode() {
      return 2;
   }

   @Override
   public Icon getIcon(ModelElement element) {
      return DbModelUtils.getIcon(element);
   }

   @Override
   public String getElementType() {
      return "DBColumn";
   }

   @Override
   public int getShowAllMode() {
      return 1;
   }

   @Override
   public int getMode(HiddenChildrenHolder holder) {
      return ((DbColumnElement)holder).getShowColumnsMode();
   }

   @Override
   public boolean isShownByDefault(EditorTool tool) {
      // Only a DbEditorTool whose default mode is 1 shows columns by default; any other kind of
      // tool shows them.
      return tool instanceof DbEditorTool ? ((DbEditorTool)tool).getDefaultShowColumnsMode() == 1 : true;
   }

   @Override
   public boolean supports(ProxyLink link) {
      return link instanceof DbColumnElement;
   }

   @Override
   public void recordHiddenIdsUndo(HiddenChildrenHolder holder) {
      UndoManager undoManager = UndoManager.getInstance();
      // An edit is added only when an undo manager exists, is enabled and is not suspended, so
      // changes made while it is suspended leave no undo step.
      if (undoManager != null && undoManager.isEnabled() && !undoManager.isSuspended()) {
         undoManager.addEdit(new PropertyUndoableEdit((DbColumnElement)holder, "hiddenColumnIds", String[].class));
      }
   }

   @Override
   public void setHiddenIds(HiddenChildrenHolder holder, String[] ids) {
      ((DbColumnElement)holder).setHiddenColumnIds(ids);
   }

   @Override
   public void setMode(ProxyLink link, int mode) {
      ((DbColumnElement)link).setShowColumnsMode(mode);
   }

   @Override
   public String getModePropertyName() {
      return "showColumnsMode";
   }

   public int getShowColumnsMode() {
      EditorTool tool = this.owner.getTool();
      // Tools other than DbEditorTool fall back to 1, show all.
      return tool instanceof DbEditorTool ? ((DbEditorTool)tool).getDefaultShowColumnsMode() : 1;
   }

   public int getPrimaryKeysMode() {
      return 4;
   }

   public int getPrimaryAndForeignKeysMode() {
      return 5;
   }

   public void addModeOptions(JComboBox box) {
      // the last option is moved behind the key-only options
      Object lastItem = box.getItemAt(box.getItemCount() - 1);
      box.removeItem(lastItem);
      Messages localizer = Messages.getInstance();
      // Each new option carries its mode number as its value, 4 and 5, matching getPrimaryKeysMode
      // and getPrimaryAndForeignKeysMode.
      box.addItem(new ComboItem(localizer.getText("Show Primary Keys Only"), null, Integer.valueOf(4)));
      box.addItem(new ComboItem(localizer.getText("Show Primary Keys and Foreign Keys Only"), null, Integer.valueOf(5)));
      box.addItem(lastItem);
   }

   public int getModeOf(HiddenChildrenHolder holder) {
      // Defaults to 1, show all, unless the holder is a column element whose tool is a
      // DbEditorTool. Unlike getMode, this reads the tool's default rather than the holder's own
      // setting.
      int mode = 1;
      if (holder instanceof DbColumnElement) {
         EditorTool tool = ((DbColumnElement)holder).getTool();
         if (tool instanceof DbEditorTool) {
            mode = ((DbEditorTool)tool).getDefaultShowColumnsMode();
         }
      }

      return mode;
   }

   /**
    * Modes 4 and 5 get fixed labels, 2 gets hideAllLabel, and every other mode, including 0, 1 and
    * 3, gets defaultLabel.
    */
   public String modeLabel(int mode, String defaultLabel, String hideAllLabel) {
      String label;
      if (mode == 4) {
         label = "Show Primary Keys Only";
      } else if (mode == 5) {
         label = "Show Primary Keys and Foreign Keys Only";
      } else if (mode == 2) {
         label = hideAllLabel;
      } else {
         label = defaultLabel;
      }

      return label;
   }

   public void filterByMode(ArrayList candidates, ArrayList removed, int mode) {
      // Empty input, and any mode other than 4 or 5, leaves both lists unchanged.
      if (!candidates.isEmpty()) {
         if (mode == 4) {
            // Iterates over a snapshot array so items can be removed from candidates inside the
            // loop; each dropped item moves to removed.
            Object[] items = candidates.toArray();

            for(Object item : items) {
               if (item instanceof ComboItem) {
                  Object value = ((ComboItem)item).getValue();
                  // Entries that are not ComboItems are kept; a ComboItem stays only when its
                  // value is a primary-key column.
                  if (!(value instanceof DbColumn) || !((DbColumn)value).isPrimaryKey()) {
                     removed.add(item);
                     candidates.remove(item);
                  }
               }
            }
         } else if (mode == 5) {
            Object[] items = candidates.toArray();

            for(Object item : items) {
               if (item instanceof ComboItem) {
                  Object value = ((ComboItem)item).getValue();
                  boolean remove = true;
                  // Values that are not columns stay marked for removal; a column survives if it
                  // is a primary key or a foreign key.
                  if (value instanceof DbColumn) {
                     DbColumn column = (DbColumn)value;
                     remove = !column.isPrimaryKey() && !DbModelUtils.isForeignKey(column);
                  }

                  if (remove) {
                     removed.add(item);
                     candidates.remove(item);
                  }
               }
            }
         }
      }

   }
}

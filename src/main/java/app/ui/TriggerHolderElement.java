package app.ui;

/**
 * A table shape that shows the table's triggers as well as its columns: how it shows the triggers
 * (0 follows the diagram, 1 all, 2 none, 3 all but the hidden ones) and the ids of the hidden ones.
 */
public class TriggerHolderElement extends DbColumnElement implements TriggerDisplayElement {
   private int showTriggersMode;
   private String[] hiddenTriggerIds;
   private int showTriggerStereotypes;

   public int getShowTriggersMode() {
      return showTriggersMode;
   }

   public void setShowTriggersMode(int mode) {
      showTriggersMode = mode;
   }

   public String[] getHiddenTriggerIds() {
      return hiddenTriggerIds;
   }

   public void setHiddenTriggerIds(String[] ids) {
      hiddenTriggerIds = ids;
   }

   /** Whether the triggers' stereotypes show: 0 follows the diagram, 1 yes, 2 no. */
   public int getShowTriggerStereotypes() {
      return showTriggerStereotypes;
   }

   public void setShowTriggerStereotypes(int mode) {
      showTriggerStereotypes = mode;
   }

   public int getTriggerDisplayMode() {
      return getShowTriggerStereotypes();
   }

   public void setStereotypeMode(int mode) {
      setShowTriggerStereotypes(mode);
   }

   /** The stereotype mode a shape that follows the diagram has: 2 when the diagram hides them, else 1. */
   public int getStereotypeMode() {
      EditorTool tool = getTool();
      // Only an explicit FALSE on the diagram hides them; a missing property or no diagram gives
      // 1.
      return tool != null && Boolean.FALSE.equals(tool.getProperty("showTriggerStereotypes")) ? 2 : 1;
   }

   /** Runs a command on the table: "0CrTg" adds a new trigger with a name of its own. */
   public void runCommand(String command) {
      ModelElement table = getModelElement();
      if ("0CrTg".equals(command) && table != null) {
         // Every child's name is collected, not only the triggers', so the new name clashes with
         // no child.
         java.util.Set<String> names = new java.util.HashSet<String>();
         for (ModelElement child : table.getChildren()) {
            names.add(child.getName());
         }
         int n = 1;
         // The lowest free number is used: with Trigger1 and Trigger3 taken, the new one is
         // Trigger2.
         while (names.contains("Trigger" + n)) {
            n++;
         }
         ModelElement trigger = ApplicationContext.getInstance().getProject().getDiagramContext().createElement("DBTrigger");
         trigger.setName("Trigger" + n);
         table.addChild(trigger);
      }
   }

   @Override
   public boolean isChildHidden(ModelElement child) {
      // Only triggers of this shape's own table are decided here; anything else follows the
      // superclass's rule.
      if (child == null || !"DBTrigger".equals(child.getModelType()) || child.getParent() != this.getModelElement()) {
         return super.isChildHidden(child);
      }
      int mode = showTriggersMode;
      if (mode == 0) {
         // Following the diagram becomes show all or hide all, from what the diagram shows by
         // default.
         mode = new TriggerNodeType(this).isShownByDefault(this.getTool()) ? 1 : 2;
      }
      if (mode == 2) {
         return true;
      }
      // Mode 3 with no hidden ids hides nothing, and mode 1 or any other value shows the trigger.
      if (mode == 3 && hiddenTriggerIds != null) {
         for (String id : hiddenTriggerIds) {
            if (child.getId().equals(id)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public NodeType createNodeType(String type) {
      return "DBTrigger".equals(type) ? new TriggerNodeType(this) : super.createNodeType(type);
   }
}

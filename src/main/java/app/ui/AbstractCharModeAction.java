/*
 * Base for model actions that carry one character mode, fixed at construction and read by
 * subclasses through getMode, with both target-preparation hooks left empty so subclasses can
 * override them.
 */
package app.ui;

abstract class AbstractCharModeAction extends ModelAction {
   private char mode = 'u';

   protected AbstractCharModeAction( ModelElement owner, EnumType eventType,
                                     ActionContext context, ActionSource source, char mode ) {
      super( owner, eventType, context, source);
      this.mode = mode;
   }

   protected char getMode() {
      return mode;
   }

   protected void prepareTarget( EnumType eventType, ActionTarget target ) {
      // Do nothing
   }

   protected void prepareTargetWithModel( EnumType eventType, ModelElement model, ActionTarget target ) {
      // Do nothing
   }
}

package app.ui;

/**
 * Base of the actions that work on a model element: the element they belong to, the event type
 * they answer, and the context and source they were started from. No file of the program
 * creates one yet.
 */
abstract class ModelAction {
   protected final ModelElement owner;
   protected final EnumType eventType;
   protected final ActionContext context;
   protected final ActionSource source;

   /**
    * All four are kept as given, with no null check, and never change afterwards.
    */
   protected ModelAction( ModelElement owner, EnumType eventType, ActionContext context, ActionSource source ) {
      this.owner = owner;
      this.eventType = eventType;
      this.context = context;
      this.source = source;
   }
}

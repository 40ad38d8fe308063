/*
 * Node subclass whose accept passes itself to the visitor, so the overload for this type runs.
 */
package app.ui;

public class ScriptNode25 extends ScriptNode {
   public ScriptNode25(int id) {
      super(id);
   }

   public ScriptNode25(ParseContext context, int id) {
      super(context, id);
   }

   @Override
   public Object accept(NodeVisitor visitor, Object data) {
      return visitor.visit(this, data);
   }
}

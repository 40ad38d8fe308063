package app.ui;

/**
 * Base of the numbered script tree nodes: the node's kind number and the parser that created it.
 * Each subclass hands itself to its own NodeVisitor overload.
 */
public abstract class ScriptNode {
   protected final int id;
   protected ParseContext context;

   public ScriptNode(int id) {
      this.id = id;
   }

   public ScriptNode(ParseContext context, int id) {
      this(id);
      // Nodes made with the id alone have no parse context.
      this.context = context;
   }

   public abstract Object accept(NodeVisitor visitor, Object data);
}

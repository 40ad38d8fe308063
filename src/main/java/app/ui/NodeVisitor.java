/*
 * Declares a visit overload for each of the sixty numbered script node classes, ScriptNode01
 * through ScriptNode60, each taking the node and a data object and returning an Object. A class
 * implementing the interface must supply all sixty, since none has a default body, so adding a
 * node class means adding an overload here and in every implementation. Neither data nor the
 * result is typed, so each visitor decides what they carry, and callers cast the returned value.
 */
package app.ui;

/**
 * Visits the numbered script tree nodes; each node class calls its own overload from accept.
 */
public interface NodeVisitor {
   /**
    * Java picks the overload by the argument's compile-time type, so each call needs a reference
    * typed as one of these node classes; a reference of any other static type matches none of them
    * and does not compile.
    */
   Object visit(ScriptNode01 node, Object data);
   Object visit(ScriptNode02 node, Object data);
   Object visit(ScriptNode03 node, Object data);
   Object visit(ScriptNode04 node, Object data);
   Object visit(ScriptNode05 node, Object data);
   Object visit(ScriptNode06 node, Object data);
   Object visit(ScriptNode07 node, Object data);
   Object visit(ScriptNode08 node, Object data);
   Object visit(ScriptNode09 node, Object data);
   Object visit(ScriptNode10 node, Object data);
   Object visit(ScriptNode11 node, Object data);
   Object visit(ScriptNode12 node, Object data);
   Object visit(ScriptNode13 node, Object data);
   Object visit(ScriptNode14 node, Object data);
   Object visit(ScriptNode15 node, Object data);
   Object visit(ScriptNode16 node, Object data);
   Object visit(ScriptNode17 node, Object data);
   Object visit(ScriptNode18 node, Object data);
   Object visit(ScriptNode19 node, Object data);
   Object visit(ScriptNode20 node, Object data);
   Object visit(ScriptNode21 node, Object data);
   Object visit(ScriptNode22 node, Object data);
   Object visit(ScriptNode23 node, Object data);
   Object visit(ScriptNode24 node, Object data);
   Object visit(ScriptNode25 node, Object data);
   Object visit(ScriptNode26 node, Object data);
   Object visit(ScriptNode27 node, Object data);
   Object visit(ScriptNode28 node, Object data);
   Object visit(ScriptNode29 node, Object data);
   Object visit(ScriptNode30 node, Object data);
   Object visit(ScriptNode31 node, Object data);
   Object visit(ScriptNode32 node, Object data);
   Object visit(ScriptNode33 node, Object data);
   Object visit(ScriptNode34 node, Object data);
   Object visit(ScriptNode35 node, Object data);
   Object visit(ScriptNode36 node, Object data);
   Object visit(ScriptNode37 node, Object data);
   Object visit(ScriptNode38 node, Object data);
   Object visit(ScriptNode39 node, Object data);
   Object visit(ScriptNode40 node, Object data);
   Object visit(ScriptNode41 node, Object data);
   Object visit(ScriptNode42 node, Object data);
   Object visit(ScriptNode43 node, Object data);
   Object visit(ScriptNode44 node, Object data);
   Object visit(ScriptNode45 node, Object data);
   Object visit(ScriptNode46 node, Object data);
   Object visit(ScriptNode47 node, Object data);
   Object visit(ScriptNode48 node, Object data);
   Object visit(ScriptNode49 node, Object data);
   Object visit(ScriptNode50 node, Object data);
   Object visit(ScriptNode51 node, Object data);
   Object visit(ScriptNode52 node, Object data);
   Object visit(ScriptNode53 node, Object data);
   Object visit(ScriptNode54 node, Object data);
   Object visit(ScriptNode55 node, Object data);
   Object visit(ScriptNode56 node, Object data);
   Object visit(ScriptNode57 node, Object data);
   Object visit(ScriptNode58 node, Object data);
   Object visit(ScriptNode59 node, Object data);
   /**
    * The numbering runs without gaps from 01 to 60, one overload per class.
    */
   Object visit(ScriptNode60 node, Object data);
}

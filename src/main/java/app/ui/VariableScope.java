/*
 * Resolves variables through a stack of local scopes, then a global table, then a table of member
 * values. The constructor pushes a base scope so locals can be defined at once, and callers pair
 * pushScope with popScope around nested blocks. Assigning to a name found in no scope stores the
 * value as a member value, which lookupValue scans last.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

public class VariableScope {
   /**
    * The top of the stack is the innermost scope; each entry maps a name to its VariableValue.
    */
   private Stack scopes = new Stack();
   private HashMap globals = new HashMap();
   /**
    * Keys are either a String name or a NamedSymbol, depending on the assigned value's
    * declaration.
    */
   private HashMap memberValues = new HashMap();

   public VariableScope() {
      this.pushScope();
   }

   public void pushScope() {
      this.scopes.push(new HashMap());
   }

   public void popScope() {
      // Once the base scope is popped, defineLocal only logs an error, and a further pop throws
      // EmptyStackException.
      this.scopes.pop();
   }

   public void defineLocal(String name, String typeName) {
      this.defineLocal(name, typeName, (NodeObject)null);
   }

   public void defineLocal(String name, String typeName, NodeObject value) {
      HashMap scope = this.scopes.isEmpty() ? null : (HashMap)this.scopes.peek();
      if(scope != null) {
         // Redefining a name in the same scope replaces it; the same name in an outer scope is
         // shadowed, not changed.
         scope.put(name, new VariableValue(typeName, value));
      } else {
         ErrorLog.error("LocalVariableStack.defineVariable(): stack is empty");
      }

   }

   public void defineGlobal(String name, String typeName) {
      this.defineGlobal(name, typeName, (NodeObject)null);
   }

   public void defineGlobal(String name, String typeName, NodeObject value) {
      this.globals.put(name, new VariableValue(typeName, value));
   }

   private VariableValue findVariable(String name, boolean searchLocals) {
      int found = 0;
      // Strip an array index suffix such as "name[0]"
      int bracketIndex = name.indexOf(91);
      // Strips only when '[' is not the first character and a ']' follows it, so arr[2] becomes
      // arr.
      if(bracketIndex > 0 && name.indexOf(93, bracketIndex + 1) > 0) {
         int stripped = 1;
         name = name.substring(0, bracketIndex);
      }

      VariableValue variable;
      if(searchLocals) {
         Object[] scopeArray = this.scopes.toArray();

         // toArray lists the bottom of the stack first, so walking from the last index finds the
         // innermost definition first.
         for(int index = scopeArray.length - 1; index >= 0; --index) {
            variable = (VariableValue)((HashMap)scopeArray[index]).get(name);
            if(variable != null) {
               return variable;
            }
         }
      }

      variable = (VariableValue)this.globals.get(name);
      return variable;
   }

   public String getTypeName(String name, boolean searchLocals) {
      VariableValue variable = this.findVariable(name, searchLocals);
      if(variable != null) {
         return variable.getTypeName();
      } else {
         return null;
      }
   }

   public void assignVariable(String name, NodeObject value) {
      VariableValue variable = this.findVariable(name, true);
      if(variable != null) {
         variable.setValue(value);
      } else {
         // An undeclared name needs a non-null value, whose declaration picks the member-value
         // key; a value without a declaration is dropped.
         DeclarationInfo declaration = (DeclarationInfo)value.getDeclaration();
         if(declaration != null) {
            int matched = 0;
            NamedSymbol symbol = declaration.getSymbol();
            if(symbol == null) {
               name.equals(declaration.getDeclaredName());
               this.memberValues.put(name, value);
            } else {
               int nameMatches = !name.equals(symbol.getName()) && !name.equals(SymbolUtil.getQualifiedName(symbol)) ? 0 : 1;
               this.memberValues.put(symbol, value);
            }
         }

      }
   }

   public NodeObject lookupValue(String name) {
      VariableValue variable = this.findVariable(name, true);
      if(variable != null) {
         return variable.getValue();
      } else {
         Iterator iterator = this.memberValues.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object key = entry.getKey();
            // String keys must equal the name exactly, while symbol keys match on the simple or
            // qualified name; with several matches, HashMap order decides which is returned.
            if(key instanceof String && name.equals((String)key)) {
               return (NodeObject)entry.getValue();
            }

            if(key instanceof NamedSymbol) {
               NamedSymbol symbol = (NamedSymbol)key;
               if(name.equals(symbol.getName()) || name.equals(SymbolUtil.getQualifiedName(symbol))) {
                  return (NodeObject)entry.getValue();
               }
            }
         }

         return null;
      }
   }
}

/*
 * Keeps a stack of StackAction objects with nested scopes. beginScope saves the current floor and
 * starts a new floor at the current size, and depth counts the actions above that floor. commit or
 * finish then fold those actions into one compound action, while endScope discards them. Each of
 * commit, finish and endScope pops one saved floor, so each must pair with one earlier beginScope.
 */
package app.ui;

import java.util.Stack;

class ActionStack {
   private Stack items;
   private Stack savedDepths;
   private int size;
   /**
    * Index of the current scope's floor; actions below it belong to enclosing scopes.
    */
   private int mark;
   private boolean valid;

   ActionStack() {
      this.items = new Stack<>();
      this.savedDepths = new Stack<>();
      this.size = 0;
      this.mark = 0;
   }

   boolean isValid() {
      return this.valid;
   }

   void clear() {
      this.items.removeAllElements();
      this.savedDepths.removeAllElements();
      this.size = 0;
      this.mark = 0;
   }

   StackAction bottom() {
      return (StackAction)this.items.elementAt(0);
   }

   void push(StackAction action) {
      this.items.push(action);
      ++this.size;
   }

   StackAction pop() {
      --this.size;
      // Popping below the floor means the enclosing scope has been entered, so its saved floor is
      // restored.
      if (this.size < this.mark) {
         this.mark = (Integer)this.savedDepths.pop();
      }

      return (StackAction)this.items.pop();
   }

   StackAction peek() {
      return (StackAction)this.items.peek();
   }

   int depth() {
      return this.size - this.mark;
   }

   void endScope(StackAction action) {
      while(this.size > this.mark) {
         this.pop();
      }

      this.mark = (Integer)this.savedDepths.pop();
   }

   void beginScope(StackAction action) {
      this.savedDepths.push(new Integer(this.mark));
      this.mark = this.size;
      action.begin();
   }

   void commit(StackAction compound, int count) {
      this.mark = (Integer)this.savedDepths.pop();

      // Children are popped newest first with falling indexes: pushes A, B, C with count 3 give C
      // index 2, B 1 and A 0, which keeps push order.
      while(count-- > 0) {
         StackAction child = this.pop();
         child.setParent(compound);
         compound.addChild(child, count);
      }

      compound.end();
      this.push(compound);
      this.valid = true;
   }

   void finish(StackAction compound, boolean keep) {
      if (keep) {
         // Counted before the floor is restored, so it covers only the actions pushed in this
         // scope.
         int count = this.depth();
         this.mark = (Integer)this.savedDepths.pop();

         while(count-- > 0) {
            StackAction child = this.pop();
            child.setParent(compound);
            compound.addChild(child, count);
         }

         compound.end();
         this.push(compound);
         this.valid = true;
      } else {
         // Dropping the scope restores the outer floor but leaves the scope's actions on the
         // stack, and marks the result invalid.
         this.mark = (Integer)this.savedDepths.pop();
         this.valid = false;
      }

   }
}

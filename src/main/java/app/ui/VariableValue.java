/*
 * Mutable pair of a declared type name and its current value, held in VariableScope's tables;
 * assignment replaces only the value, keeping the type.
 */
package app.ui;

class VariableValue {
   private String typeName;
   private NodeObject value;

   public VariableValue(String typeName, NodeObject value) {
      this.typeName = typeName;
      this.value = value;
   }

   public String getTypeName() {
      return this.typeName;
   }

   public void setTypeName(String typeName) {
      this.typeName = typeName;
   }

   public NodeObject getValue() {
      return this.value;
   }

   public void setValue(NodeObject value) {
      this.value = value;
   }
}

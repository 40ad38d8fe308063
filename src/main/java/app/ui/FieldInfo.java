package app.ui;

/**
 * A field of a ClassInfo: its name and type.
 */
public class FieldInfo {
   /**
    * Both are set once, in the constructor.
    */
   private final String name;
   private final String type;

   public FieldInfo(String name, String type) {
      this.name = name;
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public String getType() {
      return this.type;
   }
}

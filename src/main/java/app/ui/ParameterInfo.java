package app.ui;

/**
 * A parameter of a MethodInfo: its name and type.
 */
public class ParameterInfo {
   private final String name;
   /**
    * The type as written text; ParamInfo holds a TypeName instead.
    */
   private final String type;

   public ParameterInfo(String name, String type) {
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

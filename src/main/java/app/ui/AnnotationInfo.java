package app.ui;

/**
 * An annotation on a ClassInfo, by its type name.
 */
public class AnnotationInfo {
   private final String typeName;

   public AnnotationInfo(String typeName) {
      this.typeName = typeName;
   }

   public String getTypeName() {
      // The name as given; nothing here checks or resolves it.
      return this.typeName;
   }
}

package app.ui;

/**
 * The visibilities an element can have.
 */
public class VisibilityValues {
   /**
    * Order matters: index 0 is the value forElement gives by default.
    */
   public static final String[] VALUES = { "public", "protected", "private", "package" };

   /** The element's visibility; an element that was never given one is public. */
   public static String forElement( ModelElement element ) {
      String value = element.getModelPropertyAsString( "visibility" );
      // A missing value reads as "public".
      return value == null ? VALUES[0] : value;
   }
}

/*
 * Image export formats, with constant names in lower case.
 */
package app.ui;

enum ImageFormat {
   png, jpg, svg;

   public static ImageFormat[] getValues() {
      return (ImageFormat[])ImageFormat.values().clone();
   }

   /**
    * Case-sensitive: png works, PNG throws IllegalArgumentException.
    */
   public static ImageFormat fromName( String name ) {
      return Enum.valueOf( ImageFormat.class, name );
   }
}

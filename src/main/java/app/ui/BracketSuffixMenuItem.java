/*
 * String property entry whose offered values depend on the repository language, with the empty
 * string standing for the stored <Unspecified> marker.
 */
package app.ui;

public class BracketSuffixMenuItem extends StringPropertyMenuItem {
   private static final String UNSPECIFIED_LABEL = "<Unspecified>";

   /**
    * Shows the <Unspecified> marker as an empty string; fromDisplay maps the empty string back, so
    * both directions must stay in step.
    */
   @Override
   protected String toDisplay( String value ) {
      return !UNSPECIFIED_LABEL.equals( value ) ? super.toDisplay( value ) : "";
   }

   public BracketSuffixMenuItem( PropertyMenuItem menuItem, ModelElement proxy ) {
      super( menuItem, proxy );
   }

   @Override
   protected String fromDisplay( String value ) {
      if ( "".equals( value )) {
         value = UNSPECIFIED_LABEL;
      }
      return value;
   }

   @Override
   protected String[] getValues( PropertyContext context ) {
      String[] values = null;
      ModelContext3 modelContext = proxy.getModelRepository();
      // Without a repository the language is taken as UML, which falls through to the inherited
      // values.
      String language = (modelContext != null ? modelContext.getLanguage() : "UML");
      if ( language.equals( "C#" ))
         values = new String[]{ "", "[]" };
      else if ( language.equals( "Visual Basic" ))
         values = new String[]{ "", "()" };
      else
         values = super.getValues( context );
      return values;
   }

}

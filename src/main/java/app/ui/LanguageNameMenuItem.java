/*
 * Selection entry whose choices come from LanguageNames for the repository's language; both
 * methods need a repository, as neither checks for null.
 */
package app.ui;

public class LanguageNameMenuItem extends StringSelectionPropertyMenuItem {
   public LanguageNameMenuItem( PropertyMenuItem menuItem, ModelElement proxy ) {
      super( menuItem, proxy );
   }

   @Override
   protected String[] getValues( PropertyContext context ) {
      return LanguageNames.forLanguage( proxy.getModelRepository().getLanguage());
   }

   /**
    * In Visual Basic mode the value is converted with BasicNaming.toBasic.
    */
   @Override
   protected String fromDisplay( String value ) {
      String repositoryLanguage = proxy.getModelRepository().getLanguage();
      // Any language other than exactly Visual Basic keeps the value as given.
      String newName = !"Visual Basic".equals( repositoryLanguage) ? value : BasicNaming.toBasic( value );
      return newName;
   }

}

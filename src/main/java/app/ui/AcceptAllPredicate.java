/*
 * ElementPredicate that accepts every model element, null included, by always returning true.
 */
package app.ui;

public class AcceptAllPredicate implements ElementPredicate {
   public boolean accept(ModelElement element) {
      return true;
   }
}

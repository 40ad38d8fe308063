/*
 * ElementFilter that accepts every element, null included, by always returning true.
 */
package app.ui;

public class AcceptAllFilter implements ElementFilter {
   public boolean accept(Object element) {
      return true;
   }
}

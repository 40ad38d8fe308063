/*
 * Callback deciding whether a model element passes a test.
 */
package app.ui;

public interface ElementPredicate {
   boolean accept(ModelElement element);
}

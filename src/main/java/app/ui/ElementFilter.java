/*
 * Callback deciding whether an arbitrary object passes a filter.
 */
package app.ui;

public interface ElementFilter {
   boolean accept(Object element);
}

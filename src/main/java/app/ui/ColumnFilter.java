/*
 * Contract for choosing which elements become columns, with item tracking and a refresh hook.
 */
package app.ui;

interface ColumnFilter {
    boolean accepts(MetaModelElement element);

    boolean forcesInclusion(MetaModelElement element);

    void refresh();

    void addItem(MetaModelElement element);

    void removeItem(MetaModelElement element);
}

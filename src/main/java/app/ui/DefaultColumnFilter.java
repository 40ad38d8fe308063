/*
 * Accepts every element, forces inclusion of none, and ignores refresh and item tracking;
 * PrimaryKeyColumnFilter and ForeignKeyColumnFilter override these methods to narrow and track.
 */
package app.ui;

class DefaultColumnFilter implements ColumnFilter {
    final TableEditor owner;

    DefaultColumnFilter(TableEditor owner) {
        this.owner = owner;
    }

    public boolean accepts(MetaModelElement element) {
        return true;
    }

    public boolean forcesInclusion(MetaModelElement element) {
        return false;
    }

    public void refresh() {
        // Do nothing.
    }

    public void addItem(MetaModelElement element) {
        // Do nothing.
    }

    public void removeItem(MetaModelElement element) {
        // Do nothing.
    }
}

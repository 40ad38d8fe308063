/*
 * Extends the primary-key filter so that foreign-key columns are also accepted, and keeps its own
 * array of tracked DbColumns, each with a cached foreign-key flag. Items are added and removed as
 * the editor starts and stops listening to elements; refresh re-reads each column's foreign-key
 * status and refreshes the editor view only when some cached flag changed. The array starts null
 * and is either null or non-empty after any add or remove, since removing the last item sets it
 * back to null.
 */
package app.ui;

class ForeignKeyColumnFilter extends PrimaryKeyColumnFilter {
    final TableEditor owner3;

    private ElementSelection[] items = null;

    ForeignKeyColumnFilter(TableEditor owner) {
        super(owner);
        owner3 = owner;
    }

    @Override
    public boolean accepts(MetaModelElement element) {
        // Primary keys pass through the parent check; only the remaining elements are tested for
        // being foreign keys.
        return super.accepts(element) ? true : DbModelUtils.isForeignKey(element);
    }

    @Override
    public void refresh() {
        // With no tracked items nothing is compared and the editor is left untouched.
        if (items != null  &&  items.length > 0) {
            boolean changed = false;
            for (ElementSelection selection : items) {
                boolean shouldSelect = DbModelUtils.isForeignKey(selection.getElement());
                if (selection.isSelected() != shouldSelect) {
                    selection.setSelected(shouldSelect);
                    changed = true;
                }
            }

            // Changes are collected over the whole array so the editor is refreshed at most once;
            // if two of five flags flip, one refresh follows.
            if (changed) {
                owner3.layoutCache.setDirty(true);
                owner3.setPropagatingEventsToModel(false);
                owner3.refreshView();
            }
        }
    }

    @Override
    public void addItem(MetaModelElement element) {
        if (element instanceof DbColumn) {
            DbColumn column = (DbColumn) element;
            // Duplicates are detected by identity, so adding the same column twice keeps one
            // entry; elements that are not DbColumns are ignored.
            if (! containsItem(column)) {
                ElementSelection item = new ElementSelection(this, column);
                item.setSelected(DbModelUtils.isForeignKey(column));

                if (items == null  ||  items.length == 0) {
                    items = new ElementSelection[] { item };
                }
                else {
                    int n = items.length;
                    ElementSelection[] newItems = new ElementSelection[n + 1];
                    System.arraycopy(items, 0, newItems, 0, n);
                    newItems[n] = item;
                    items = newItems;
                }
            }
        }
    }

    private boolean containsItem(DbColumn element) {
        boolean found = false;
        if (element != null) {
            found = indexOfItem(element) >= 0;
        }
        return found;
    }

    private int indexOfItem(DbColumn element) {
        int index = -1;
        if (element != null  &&  items != null) {
            int n = items.length;
            // The loop stops at the first identity match, so the result is the earliest matching
            // index, or -1 for null or an untracked column.
            for (int i = 0;  index == -1  &&  i < n;  i ++) {
                if (element == items[i].getElement()) {
                    index = i;
                }
            }
        }
        return index;
    }

    @Override
    public void removeItem(MetaModelElement element) {
        if (element instanceof DbColumn) {
            DbColumn column = (DbColumn) element;
            int index = indexOfItem(column);
            if (index >= 0) {
                int n = items.length;

                if (n == 1) {
                    items = null;
                }
                else {
                    // Removing index 1 from [A, B, C] copies A, then the n - index - 1 = 1 element
                    // after the index into position 1, giving [A, C].
                    ElementSelection[] newItems = new ElementSelection[items.length - 1];
                    System.arraycopy(items, 0, newItems, 0, index);
                    System.arraycopy(items, index + 1, newItems, index, n - index - 1);
                    items = newItems;
                }
            }
        }
    }
}
